/*
 * Settings screen for the wallpaper. onCreate reads the default shared preferences to set the two
 * check boxes, the speed seek bar and the highlighted thumbnail, then wires listeners that write
 * each change straight back under "transparent", "interactive", "speedBar", "changeFont" and
 * "userText". The thumbnail strip is a HorizontalListView fed by an anonymous adapter that decodes
 * seven images from assets. A dialog edits the stored text. ScreenEvents is told when the screen
 * opens in onCreate and when it closes through onBackPressed.
 */
package dralatec.mynamecubeapps.mynamelivewallpaper.myname3dlivewallpaper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.InputFilter;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

import unnamed.ScreenEvents;
import unnamed.TextConfig;

import dralatec.mynamecubeapps.mynamelivewallpaper.myname3dlivewallpaper.splashexit.utils.MyApplication;

public class SettingActivity extends Activity {
	/**
	 * Zero-based index of the last thumbnail tapped. It is static, so it keeps its value after
	 * this activity is gone, and only the list's click handler writes it.
	 */
	public  static int fontIndex=1;
	
	/**
	 * Zero-based row that the adapter marks with the arrow. It is set in onCreate from the stored
	 * one-based "changeFont" value and updated on each tap.
	 */
	private int selectedPosition;
	private HorizontalListView fontList;
	
	class BackButtonListener implements View.OnClickListener {
		final SettingActivity activity;

		BackButtonListener(SettingActivity settingActivity) {
			activity = settingActivity;
		}

		public void onClick(View view) {
			activity.onBackPressed();
		}
	}
	
	class InteractiveToggleListener implements View.OnClickListener {
		final SettingActivity activity;

		InteractiveToggleListener(SettingActivity settingActivity) {
			activity = settingActivity;
		}

		public void onClick(View view) {
			// The stored preference, not the check box, decides the new state. Its default is
			// true, so a first click with nothing stored commits false. The click target is the
			// surrounding row, and the box is set by code to match.
			if (PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext()).getBoolean("interactive", true)) {
				SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext()).edit();
				editor.putBoolean("interactive", false);
				CheckBox checkinteractive = (CheckBox) activity.findViewById(R.id.checkinterective);
				checkinteractive.setChecked(false);
				editor.commit();
				return;
			}
			else 
			{
				SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext()).edit();
				editor.putBoolean("interactive", true);
				CheckBox checkinteractive = (CheckBox) activity.findViewById(R.id.checkinterective);
				checkinteractive.setChecked(true);
				editor.commit();
				return;
			}
		}
	}
	
	class TextClickListener implements View.OnClickListener {
		final SettingActivity activity;

		TextClickListener(SettingActivity settingActivity) {
			activity = settingActivity;
		}

		public void onClick(View view) {
			activity.showTextDialog();
		}
	}
	
	class TransparentToggleListener implements View.OnClickListener {
		final SettingActivity activity;

		TransparentToggleListener(SettingActivity settingActivity) {
			activity = settingActivity;
		}

		public void onClick(View view) {
			// Same toggle as the interactive row, on the "transparent" key with default true: the
			// stored value is read, its opposite is committed and the check box is set to match.
			if (PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext()).getBoolean("transparent", true)) {
				SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext()).edit();
				editor.putBoolean("transparent", false);
				CheckBox checktrans = (CheckBox) activity.findViewById(R.id.checktransperent);
				checktrans.setChecked(false);
				editor.commit();
				return;
			}
			else 
			{
				SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext()).edit();
				editor.putBoolean("transparent", true);
				CheckBox checktrans = (CheckBox) activity.findViewById(R.id.checktransperent);
				checktrans.setChecked(true);
				editor.commit();
				return;
			}
		}
	}
	
	class SpeedSeekListener implements SeekBar.OnSeekBarChangeListener {
		final SettingActivity activity;

		SpeedSeekListener(SettingActivity settingActivity) {
			activity = settingActivity;
		}


		/**
		 * Commits on every progress step, including changes made by code. The setProgress call in
		 * onCreate can reach here and write back the value it just read.
		 */
		public void onProgressChanged(SeekBar seekbar, int progress, boolean fromUser) {
		   SharedPreferences.Editor editor=PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext()).edit();
		   editor.putInt("speedBar",progress);
		   editor.commit();
		}

		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {
			
		}

		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {
			
		}
	}
	
	/**
	 * Opens an asset by path and decodes it. A missing asset yields null instead of an exception,
	 * and decodeStream can also return null, so callers get null for any failure. The stream is
	 * closed in finally even when decoding throws.
	 */
	public static Bitmap loadBackground(Context context,String name) {
		try {
			InputStream in = context.getAssets().open(name);
			try {
				return BitmapFactory.decodeStream(in);
			} finally {
				in.close();
			}
		}catch (IOException e) {}
		return null;
	}
	private BaseAdapter fontAdapter=new BaseAdapter(){
		// Holds the arrow of whichever row was inflated last, not of the selected row.
		public ImageView arrowView;
		
		private View.OnClickListener itemClickListener=new View.OnClickListener(){
			public void onClick(View v){
				switch (v.getId()){
				default:break;
				}
			}
		};
		
		// Inflates a fresh row on every call without reusing convertView, so each call decodes its
		// thumbnail again. Position n loads "Background/ti" + n + ".jpg", so position 3 reads
		// "Background/ti3.jpg". Only the row equal to selectedPosition shows the arrow, and every
		// other row hides it with GONE.
		public View getView(final int position, View convertView, ViewGroup parent) {
			View view = LayoutInflater.from(parent.getContext()).inflate(
					R.layout.activity_horizantal_adapter, null);
			
			ImageView thumbnail = (ImageView) view.findViewById(R.id.imageview);
			arrowView = (ImageView) view.findViewById(R.id.selectarrow);
			thumbnail.setImageBitmap(loadBackground(SettingActivity.this,
					"Background/ti" + position + ".jpg"));
			thumbnail.setId(position);
			
			if (selectedPosition == position) {
				arrowView.setImageResource(R.drawable.select_arrow);
			} else {
				arrowView.setVisibility(View.GONE);
			}
			
			return view;
		}
		
		public int getCount() {
			// Fixed at seven, matching thumbnails ti0 through ti6. onCreate also uses this count
			// as the wrap size for the stored font number.
			return 7;
		}

		public Object getItem(int position) {
			return null;
		}

		public long getItemId(int position) {
			return 0;
		}
	};
	
	/**
	 * Pairs with screenOpened in onCreate. Because super runs first, the activity is already
	 * finishing when ScreenEvents is told.
	 */
	public void onBackPressed() {
		super.onBackPressed();
		ScreenEvents.screenClosed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);
		findViewById(R.id.text).setOnClickListener(new TextClickListener(this));
		findViewById(R.id.fback).setOnClickListener(new BackButtonListener(this));
		MyApplication.showBanner(this, (FrameLayout)findViewById(R.id.adMobView));
		getResources().getStringArray(R.array.textname);
		// With the font number stored as "9", selectedPosition becomes (9 - 1) % 7 = 1, the second
		// thumbnail. parseInt throws if the stored string is not a number.
		SharedPreferences prefs=PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		// "changeFont" is one-based and may count past the list (the widget adds one), so it wraps.
		selectedPosition = (Integer.parseInt(Preferences.getFontName(this)) - 1) % fontAdapter.getCount();
		// The check boxes mirror the stored flags. Both default to true, as in the toggle
		// listeners, so they show ticked when nothing is stored.
		boolean isTransparent=prefs.getBoolean("transparent", true);
		if (isTransparent){
			CheckBox checktrans = (CheckBox) findViewById(R.id.checktransperent);
			checktrans.setChecked(true);
		}
		else
			{
			CheckBox checktrans = (CheckBox) findViewById(R.id.checktransperent);
			checktrans.setChecked(false);
			}
		boolean isInteractive=prefs.getBoolean("interactive", true);
		if (isInteractive)
		{
			CheckBox checkinteractive = (CheckBox) findViewById(R.id.checkinterective);
			checkinteractive.setChecked(true);
		}
		else
			{
			CheckBox checkinteractive = (CheckBox) findViewById(R.id.checkinterective);
			checkinteractive.setChecked(false);
			}
		fontList=(HorizontalListView) findViewById(R.id.fontlist);
		// A tap stores position + 1 as a string, so the first thumbnail is saved as "1", matching
		// the one-based value read above. notifyDataSetChanged then redraws the rows so the arrow
		// moves to the tapped one.
		fontList.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			public void onItemClick(AdapterView<?>  av, View view, int position, long id){
				SharedPreferences.Editor editor=PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
				editor.putString("changeFont", ""+(position+1));
				editor.commit();
				selectedPosition = position;
				fontIndex=position;
				fontAdapter.notifyDataSetChanged();
			}
		});
		fontList.setAdapter(fontAdapter);
		fontList.setVisibility(View.VISIBLE);
		findViewById(R.id.lintransperent).setOnClickListener(new TransparentToggleListener(this));
		findViewById(R.id.lininterective).setOnClickListener(new InteractiveToggleListener(this));
		((SeekBar)findViewById(R.id.seekbarspeed)).setOnSeekBarChangeListener(new SpeedSeekListener(this));
		((SeekBar)findViewById(R.id.seekbarspeed)).setProgress(prefs.getInt("speedBar", 40));

		ScreenEvents.screenOpened(this);
	}
	
	/**
	 * Shows an editor prefilled with the stored "userText" (default "My Name Here"), with the
	 * cursor at the end and length capped at TextConfig.maxTextLength. The text is committed
	 * either by the OK button or by Enter or Done on the keyboard. Closing the dialog any other
	 * way leaves the stored text unchanged.
	 */
	private void showTextDialog() {
		String userText = PreferenceManager.getDefaultSharedPreferences(
				getApplicationContext()).getString("userText", "My Name Here");
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(R.string.dialog_text);
		final EditText input = new EditText(this);
		input.setInputType(InputType.TYPE_CLASS_TEXT);
		input.setText(userText);
		input.setSelection(userText.length());
		input.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
				TextConfig.maxTextLength) });
		try {
			input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
				public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
					// Goes on only for a non-null Enter key event or the Done action. The handler
					// returns false either way, so the field's default action handling still runs
					// after the save.
					if (((event == null || event.getKeyCode() != KeyEvent.KEYCODE_ENTER) && actionId != EditorInfo.IME_ACTION_DONE)) 
						return false;
					((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(input.getWindowToken(), 0);
					SharedPreferences.Editor editor=PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
					editor.putString("userText", input.getText().toString());
					editor.commit();
					return false;
				}
			});
		} catch (Exception e) {}
		((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
		builder.setView(input);
		// Hides the keyboard that was forced open above, then saves. After a Done, this can save
		// the same text a second time.
		builder.setPositiveButton(R.string.transparency_to_users_ok, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(input.getWindowToken(), 0);
						SharedPreferences.Editor editor=PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
						editor.putString("userText", input.getText().toString());
						editor.commit();
					}
				});
		builder.show();
	}

}
