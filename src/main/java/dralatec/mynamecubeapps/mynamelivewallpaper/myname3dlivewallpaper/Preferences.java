/*
 * Runs the live wallpaper's settings screen. It is a preference activity that loads its entries
 * from an XML resource and reacts to taps on certain keys in onPreferenceTreeClick: it can open a
 * name editor dialog, the live wallpaper picker, a share chooser, store pages or a web page.
 * Static getters read stored settings from the default SharedPreferences with fixed defaults, so
 * other classes need only a Context to read them. On resume it compares the current minute with
 * AppState.lastAdMinute. On a first visit it also clears a stored flag and starts a thread that
 * waits, then posts a rate-this-app dialog to the UI thread.
 */
package dralatec.mynamecubeapps.mynamelivewallpaper.myname3dlivewallpaper;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.text.InputFilter;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Random;

import unnamed.AppState;

public class Preferences extends PreferenceActivity
{

	/**
	 * minuteEntryDefault is also the fallback for the stored minutoEntry value, and onResume
	 * treats any other stored value as a real entry.
	 */
	public static int transparentDefault = 100, minuteEntryDefault = 100, speedBarDefault = 100, dayOfYearLimit = 367;
	public static boolean firstAccessDefault=true;
	private final static Boolean adsShownInUEDefault=true, inEUDefault=false;
	public LinearLayout adContainer;
	/**
	 * Holds the most recently created screen and is assigned in onCreate.
	 */
	private static Preferences instance = null;
	boolean transparentEnabled = true;
	/**
	 * delayMillis is written by scheduleRateDialog and read by RateDelayTask on its own thread.
	 * The date fields are filled in onCreate and overwritten by every isAfterDay call.
	 */
	int currentMinute = 1, delayMillis = 3000, screenWidth, seconds, hourOfDay, dayOfYear, month, year;
	RelativeLayout.LayoutParams adLayoutParams;
	String bannerFilter = "BANNER_FILTRO";
	RelativeLayout preferencesLayout;

	Calendar calendar;
	/**
	 * Kept on the activity so SaveTextListener and onPause can reach the dialog's view to hide the
	 * keyboard. It stays null until the name dialog has been opened once.
	 */
	private EditText inputField = null;
	int minuteEntry = 1, resumeCount = 0;
	/**
	 * exiting is set true on back, pause and destroy, and reset to false in onResume.
	 */
	boolean  adsPaused = false, shareDisabled = false, autoShow = true,
	doubleClickAccess = false, bannerLoaded = false, isTheAutoNightMode = false,exiting = false;

	public static boolean isTransparent(Context context)
	{
		return PreferenceManager.getDefaultSharedPreferences(context)
			.getBoolean("transparent", true);
	}
	public static boolean isInteractive(Context context)
	{
		return PreferenceManager.getDefaultSharedPreferences(context)
			.getBoolean("interactive", true);
	}
	public static int getSpeedBar(Context context)
	{
		return PreferenceManager.getDefaultSharedPreferences(context)
			.getInt("speedBar", 40);
	}

	public static String getFontName(Context context)
	{
		return PreferenceManager.getDefaultSharedPreferences(context)
			.getString("changeFont", "1");
	}
	public static String getUserText(Context context)
	{
		return PreferenceManager.getDefaultSharedPreferences(context)
			.getString("userText", "My Name Here");
	}

	public static int getMinuteEntry(Context context)
	{
		return	PreferenceManager.getDefaultSharedPreferences(context)
			.getInt("minutoEntry", minuteEntryDefault);
	}

	public static int getRateIt(Context context)
	{
		return	PreferenceManager.getDefaultSharedPreferences(context)
			.getInt("rateIt", 0);
	}

	public static String getAutoAd(Context context)
	{
		return	PreferenceManager.getDefaultSharedPreferences(context).getString("autoAd", "-1");
	}

	/**
	 * Builds the name dialog from the stored text. Saving happens only through the positive
	 * button's SaveTextListener, so dismissing the dialog another way leaves the stored name
	 * unchanged.
	 */
	private void showNameDialog()
	{
		final String userText =
			getUserText(this);
		final SaveTextListener saveListener = new SaveTextListener(this);
		final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
		dialogBuilder.setTitle(R.string.dialog_text);
		inputField = new EditText(this);
		inputField.setInputType(InputType.TYPE_CLASS_TEXT);
		inputField.setText(userText);
		// Places the cursor after the prefilled text so typing appends to it.
		inputField.setSelection(userText.length());
		inputField.setFilters(new InputFilter[] { new InputFilter.LengthFilter(AppState.maxNameLength)});

		InputMethodManager imm = (InputMethodManager)getSystemService(
			Context.INPUT_METHOD_SERVICE);
		// Forces the soft keyboard open before the dialog shows. SaveTextListener and onPause are
		// the places that hide it again.
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
		dialogBuilder.setView(inputField);
		dialogBuilder.setPositiveButton(
			R.string.transparency_to_users_ok, saveListener);
		dialogBuilder.show();
	}


	class SaveTextListener implements DialogInterface.OnClickListener
	{
		final Preferences owner;
		SaveTextListener(Preferences owner)
		{
			this.owner = owner;
		}
		/**
		 * Hides the keyboard using the field's window token, then saves the typed text under the
		 * same userText key that getUserText reads. commit writes synchronously, so a later read
		 * sees the new name.
		 */
		public void onClick(DialogInterface dialog, int which)
		{
			final InputMethodManager imm =
				(InputMethodManager)owner.getSystemService(
					Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(owner.inputField.getWindowToken(), 0);
			SharedPreferences.Editor editor =
				PreferenceManager.getDefaultSharedPreferences(
					owner.getApplicationContext()).edit();
			editor.putString(
				"userText",
				owner.inputField.getText().toString());
			editor.commit();
		}
	}

	private void removeAdViews()
	{
		//Para los Ads
		if (adContainer != null) adContainer.removeAllViews();
		//FIN Para los Ads
	}

	public static boolean isFirstAccess(Context context)
	{
		return PreferenceManager.getDefaultSharedPreferences(context)
			.getBoolean("firstAccessForSettings", firstAccessDefault);
	}

	public static Boolean shouldShowAdsUE(Context context)
	{
		return PreferenceManager.getDefaultSharedPreferences(context)
			.getBoolean("mostrarAnunciosUE", adsShownInUEDefault);
	}

	public static Boolean isInEU(Context context)
	{
		return PreferenceManager.getDefaultSharedPreferences(context)
			.getBoolean("estaEnUE", inEUDefault);
	}

	//Compartir
	public void shareApp()
	{
		Resources resources = getResources();
		Intent emailIntent = new Intent();
		emailIntent.setAction(Intent.ACTION_SEND);
		emailIntent.putExtra(Intent.EXTRA_TEXT,  getString(
			R.string.app_test_it_text)+" https://play.google.com/store/apps"
										 +"/details?id=" +getPackageName() );
		emailIntent.putExtra(Intent.EXTRA_SUBJECT,  getString(
			R.string.app_test_it_subject)+" " +getString(R.string.app_name)	+ " ... ");
		emailIntent.setType("message/rfc822");
		// Gets a list of apps that have a mimetype of text/plain.
		PackageManager pm = getPackageManager();
		Intent sendIntent = new Intent(Intent.ACTION_SEND);
		sendIntent.setType("text/plain");
		// The chooser's main target is emailIntent, with the message/rfc822 type, and the app name
		// is used as its title.
		Intent openInChooser = Intent.createChooser(emailIntent,
													resources
														.getString(
															R.string.app_name));
		// Queries handlers for text/plain rather than the main intent's type, so apps that only
		// accept plain text also appear in the list.
		List<ResolveInfo> resInfo = pm.queryIntentActivities(sendIntent, 0);
		List<LabeledIntent> intentList = new ArrayList<LabeledIntent>();
		for (int i = 0; i < resInfo.size(); i++)
		{
			// Extracts each intent
			ResolveInfo ri = resInfo.get(i);
			String packageName = ri.activityInfo.packageName;
			// A package whose name contains android.email becomes the fixed target of the main
			// email intent instead of being added to the extra list.
			if (packageName.contains("android.email"))
			{
				// Sets the app package as default for sharing
				emailIntent.setPackage(packageName);
			}
			else if (packageName.contains("com.twitter.android")
					 || packageName.contains("com.facebook.katana")
					 || packageName.contains("com.whatsapp")
					 || packageName.contains("android.gm")
					 || packageName.contains("jp.naver.line.android")
					 || packageName.contains("com.viber.voip")
					 || packageName.contains("com.tencent.mm")
					 || packageName.contains("org.telegram.messenger")
					 || packageName.contains("android.email")
				)
			{
				Intent intent = new Intent();
				intent.setComponent(new ComponentName(packageName, ri.activityInfo.name));
				intent.setAction(Intent.ACTION_SEND);
				intent.setType("text/plain");
				intent.putExtra(Intent.EXTRA_SUBJECT, getString(
					R.string.app_test_it_subject)+" " +getString(R.string.app_name)	+ " ... ");
				intent.putExtra(Intent.EXTRA_TEXT,  getString(
					R.string.app_test_it_text)+" https://play.google.com/store/apps"
											 +"/details?id=" +getPackageName() );
				// Each matched app gets its own intent aimed at its exact component. LabeledIntent
				// keeps the app's label and icon so the chooser can show it.
				intentList.add(new LabeledIntent(intent, packageName, ri.loadLabel(pm), ri.icon));
			}
		}
		// convert intentList to array
		LabeledIntent[] extraIntents = intentList
			.toArray(new LabeledIntent[ intentList
				.size()]);

		// EXTRA_INITIAL_INTENTS puts these targets ahead of the chooser's own matches. When no
		// package matches, the array is empty and only handlers of emailIntent appear.
		openInChooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, extraIntents);
		startActivity(openInChooser);
	}

	class RateDelayTask implements Runnable
	{
		final Preferences owner;
		RateDelayTask(Preferences owner)
		{
			this.owner = owner;
		}
		/**
		 * Runs on the thread started by scheduleRateDialog. It blocks for owner.delayMillis and
		 * then posts the dialog to preferencesLayout, so the dialog is built on the UI thread. An
		 * interrupt only cuts the wait short; the dialog is still posted.
		 */
		public void run()
		{
			try
			{
				Thread.sleep(owner.delayMillis);
			}
			catch (InterruptedException e)
			{
				e.printStackTrace();
			}
			owner.preferencesLayout.post(new RateDialogTask(this));
		}
		class RateDialogTask implements Runnable
		{
			final RateDelayTask delayTask;
			RateDialogTask(RateDelayTask delayTask)
			{
				this.delayTask = delayTask;
			}
			public void run()
			{
				// The dialog is built on the screen that scheduled it, and not at all if that screen
				// was closed during the delay.
				final Preferences owner = delayTask.owner;
				if (owner.isFinishing()) return;
				new AlertDialog.Builder(owner).setTitle(owner.getString(
					R.string.rate_it_tittle))
					.setMessage(
						owner.getString(R.string.rate_it_message)
					)
					.setPositiveButton(
						owner.getString(R.string.rate_it),
						new RateClickListener(this)
					)
					.setNegativeButton(
						owner.getString(R.string.moreappsnothanks),
						new DismissClickListener(this)
					)
					.setOnCancelListener(new CancelListener(this))
					.show();
			}
			class RateClickListener
				implements DialogInterface.OnClickListener
			{
				final RateDialogTask dialogTask;
				RateClickListener(RateDialogTask dialogTask)
				{
					this.dialogTask = dialogTask;
				}
				public void onClick(DialogInterface dialog, int which)
				{
					// Opens the store listing for the packageName captured in onCreate, then
					// stores -20 under rateIt. The dismiss and cancel listeners store nothing, so
					// in those cases rateIt keeps its earlier value.
					dialogTask.delayTask.owner.startActivity(
						new Intent(
							Intent.ACTION_VIEW,
							Uri.parse(
								"https://play.google.com/store/apps/details?id="
								+ dialogTask.delayTask.owner.packageName
							)
						)
					);
					SharedPreferences.Editor editor =
						PreferenceManager.getDefaultSharedPreferences(
							dialogTask.delayTask.owner.getApplicationContext()
						).edit();
					editor.putInt(
						"rateIt",
						-20
					);
					editor.commit();
				}
			}
			class DismissClickListener
				implements DialogInterface.OnClickListener
			{
				final RateDialogTask dialogTask;
				DismissClickListener(RateDialogTask dialogTask)
				{
					this.dialogTask = dialogTask;
				}
				public void onClick(DialogInterface dialog, int which)
				{}
			}

			class CancelListener
				implements DialogInterface.OnCancelListener
			{
				final RateDialogTask dialogTask;
				CancelListener(RateDialogTask dialogTask)
				{
					this.dialogTask = dialogTask;
				}
				public void onCancel(DialogInterface dialog)
				{}
			}
		}
	}
	String packageName ="";
	/**
	 * Starts the delayed rate dialog only when isAfterDay(0) holds. The delay is stored in the
	 * field before the thread starts, so the task reads the new value. Any exception is swallowed
	 * and no dialog is scheduled.
	 */
	public void scheduleRateDialog(int delayMillis)
	{
		try
		{
			if (isAfterDay(0))
			{
				this.delayMillis = delayMillis;
				new Thread(new RateDelayTask(this)).start();
			}
		}
		catch (Exception e)
		{}
	}
	public void openPrivacyPolicy(boolean hasToAcceptAgain)
	{
		try
		{
			startActivity(
				new Intent(
					Intent.ACTION_VIEW,
					Uri.parse(
						"http://www.privacy-policy.example/apps/privacypolicy.html"
					)
				)
			);
		}
		catch (Exception e)
		{}
	}

	/**
	 * Returns true in every year except one fixed year. Within that year it is true only from a
	 * fixed day of year shifted forward by the argument, so isAfterDay(1) turns true one day later
	 * than isAfterDay(0). As a side effect it overwrites the dayOfYear and year fields with
	 * today's values.
	 */
	public boolean isAfterDay(int dayOfYear)
	{
		GregorianCalendar now = new GregorianCalendar();
		this.dayOfYear = now.get(GregorianCalendar.DAY_OF_YEAR);
		year = now.get(GregorianCalendar.YEAR);
		return year != 2018 || this.dayOfYear >= 291 + dayOfYear;
	}

	public void onBackPressed()
	{
		// Marks the screen as leaving before finish, the same flag that onPause and onDestroy set.
		exiting = true;
		finish();
	}

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{

		super.onCreate(savedInstanceState);

		addPreferencesFromResource(R.xml.settings);

		// Stored for the store URLs that the rate dialog and the action_rate key build.
		this.packageName = getPackageName();
		final DisplayMetrics displayMetrics = new DisplayMetrics();
		screenWidth = displayMetrics.widthPixels;


		try
		{
			// If reading the calendar throws, the catch fills the fields with random values and
			// leaves dayOfYear unchanged.
			calendar = new GregorianCalendar();
			seconds = calendar.get(GregorianCalendar.SECOND);
			hourOfDay = calendar.get(GregorianCalendar.HOUR_OF_DAY);
			dayOfYear = calendar.get(GregorianCalendar.DAY_OF_YEAR);
			month = calendar.get(GregorianCalendar.MONTH);
			year = calendar.get(GregorianCalendar.YEAR);
		}
		catch (Exception e)
		{
			Random rand = new Random();

			seconds = rand.nextInt(60);
			hourOfDay = rand.nextInt(365);
			year = 2015;
			month = rand.nextInt(12);
		}

		minuteEntry = getMinuteEntry(getApplicationContext());
		instance = this;

		setContentView(R.layout.settingsads);

		final Bundle extras = getIntent().getExtras();
		if (extras != null)
		{

			try
			{
				// The extra counts only when its string value equals its own key name. In that
				// case the adMobilecoreExitShown flag is reset to false in stored preferences.
				String key = extras.getString("DOUBLE_CLICK_ACCESS");
				if ("DOUBLE_CLICK_ACCESS".equals(key))
				{
					doubleClickAccess = true;
					SharedPreferences preferences =
						PreferenceManager.getDefaultSharedPreferences(
							getApplicationContext());

					SharedPreferences.Editor editor =
						preferences.edit();
					editor.putBoolean(
						"adMobilecoreExitShown", false);
					editor.commit();

				}
			}
			catch (Exception e)
			{}
		}

		//Todos los Ads
			adContainer = (LinearLayout) findViewById(R.id.prefsadswiew);
			preferencesLayout =
				(RelativeLayout) findViewById(R.id.relative_layout_preferences);
			// The layout params are built only once isAfterDay(1) holds. They center a view
			// horizontally at the bottom of the relative layout.
			if(isAfterDay(1))
			{

				adLayoutParams =
					new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				adLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
				adLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				try
				{
					if (isAfterDay(1))
					{
						AppState.showAds.booleanValue();
					}
				}
				catch (Exception e)
				{}

			}

		//Fin Todos los Ads

	}

	@Override
	protected void onDestroy()
	{
		exiting = true;

		// Empties the ad container before super.onDestroy. removeAdViews does nothing if
		// findViewById returned null in onCreate.
		removeAdViews();

		try
		{
			System.gc();
		}
		catch (Exception e)
		{}

		super.onDestroy();
	}


	@Override
	protected void onPause()
	{
		exiting = true;
		try
		{
			// inputField is null until the name dialog has opened, so the keyboard is hidden only
			// when that dialog could have shown it. Exceptions are swallowed so that super.onPause
			// still runs.
			if (inputField != null)
			{
				InputMethodManager imm = (InputMethodManager)getSystemService(
					Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(
					inputField.getWindowToken(), 0);
			}
		}
		catch (Exception e)
		{}

		super.onPause();
	}

	@SuppressWarnings("deprecation")//Para lanzar los preferences de toda la vida
	@Override
	public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen, final Preference preference)
	{
		// Returning true consumes the click. The two desktop keys are consumed with no action once
		// isAfterDay(1) holds; before that they reach the final return false.
		if (preference.getKey().equals("desktopday_app") && isAfterDay(1))
		{
			return true;
		}
		if (preference.getKey().equals("desktopnew_apps") && isAfterDay(1))
		{
			return true;
		}
		else
		if	(preference.getKey().equals("enteryourname"))
		{
			showNameDialog();
			return true;
		}
		else
		if (preference.getKey().equals("desktopwallpaperconfig"))
		{

			try
			{
				// From Jelly Bean on, it first tries the intent that opens the system preview for
				// this app's Wallpaper service. If starting it throws, it falls back to the
				// general live wallpaper chooser.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
				{
					try
					{
						Intent intent = new Intent();
						intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
						intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName( this, Wallpaper.class));
						startActivity(intent);
					}
					catch (Exception e)
					{
						startActivity(new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER));
					}
				}
				else
				{
					startActivity(new Intent(WallpaperManager.	ACTION_LIVE_WALLPAPER_CHOOSER));
				}
			}
			catch (Exception e)
			{
				// Reached when both system intents fail, or when the chooser alone fails on older
				// versions. It falls back to the app's own DesktopWallpaperConfig screen.
				startActivity(
					new Intent(this, DesktopWallpaperConfig.class));
			}
		}
		else
		if	(preference.getKey().equals("transparency_to_users_tittle_id"))
		{
			openPrivacyPolicy(false);
		}
		else
		if	(preference.getKey().equals("desktopour_apps"))
		{
			startActivity(
				new Intent(Intent.ACTION_VIEW,
						   Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer")));
			return true;
		}
		else
		if (preference.getKey().equals("action_share"))
		{
			shareApp();
			return true;
		}
		else
		if (preference.getKey().equals("action_rate"))
		{
			startActivity(
				new Intent(
					Intent.ACTION_VIEW,
					Uri.parse(
						"https://play.google.com/store/apps/details?id="
						+ packageName
					)
				)
			);
			// After opening the store page, it stores -100 under rateIt, unlike the -20 written
			// from the delayed rate dialog.
			SharedPreferences.Editor editor =
				PreferenceManager.getDefaultSharedPreferences(
					getApplicationContext()
				).edit();
			editor.putInt(
				"rateIt",
				-100
			);
			editor.commit();
		}

		// Reached by keys that match no branch, and by the wallpaper, privacy and rate branches,
		// which act but still return false.
		return false;
	}




	@Override
	protected void onResume()
	{
		super.onResume();

		//Para que se sepa que ha cargado el activity
		exiting = false;
		resumeCount = 0;
		currentMinute = (new GregorianCalendar()).get(GregorianCalendar.MINUTE );
		minuteEntry = getMinuteEntry(getApplicationContext());
		// True when more than two minutes have passed since the last recorded minute, or when the
		// difference is negative because the hour rolled over. For example, with lastAdMinute 10,
		// minute 12 gives 2 (false) and minute 13 gives 3 (true); with lastAdMinute 58, minute 1
		// gives -57 (true).
		boolean isPastAdMargin =currentMinute - AppState.lastAdMinute > 2|| currentMinute - AppState.lastAdMinute < 0;
		if (isAfterDay(0))
		{
			// On a first access, once past the margin or while lastAdMinute still holds -1, it
			// records the minute, clears firstAccessForSettings so this branch runs once, and
			// schedules the rate dialog after 1000 ms.
			if (isFirstAccess(getApplicationContext()) && (AppState.lastAdMinute == -1 || isPastAdMargin))
			{

				AppState.lastAdMinute = currentMinute;

				SharedPreferences.Editor editor =
					PreferenceManager.getDefaultSharedPreferences(
						getApplicationContext()).edit();
				editor.putBoolean("firstAccessForSettings", false);
				editor.commit();
				scheduleRateDialog(1000);
			}
			else
			if (minuteEntry != minuteEntryDefault && (AppState.lastAdMinute == -1 || isPastAdMargin))
			{
				AppState.lastAdMinute = currentMinute;
			}
		}
		else
		if (minuteEntry != minuteEntryDefault && (AppState.lastAdMinute == -1 || isPastAdMargin))
		{
			AppState.lastAdMinute = currentMinute;
		}

	}
}
