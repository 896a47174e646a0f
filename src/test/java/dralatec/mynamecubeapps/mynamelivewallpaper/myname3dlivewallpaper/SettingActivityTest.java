/*
 * Robolectric tests of SettingActivity: its checkbox rows, speed seek bar, name dialog and
 * horizontal font list all read and write the default shared preferences, and the tests check both
 * the stored values and the widgets after each action. The FirebaseAnalytics log lines show the
 * screen_opened and screen_closed events from ScreenEvents.
 */
package dralatec.mynamecubeapps.mynamelivewallpaper.myname3dlivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Adapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import unnamed.TextConfig;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private SharedPreferences prefs;
    private SettingActivity activity;

    @Before
    public void setUp() {
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    private void open() {
        activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    private boolean checked(int id) {
        return ((CheckBox) activity.findViewById(id)).isChecked();
    }

    /** Whether the font list's row at this position shows the arrow. */
    private boolean arrowAt(int position) {
        // Builds a fresh row from the adapter with no view to reuse, so it reflects the adapter's
        // current selection rather than a row already on screen.
        HorizontalListView list = activity.findViewById(R.id.fontlist);
        View row = list.getAdapter().getView(position, null, list);
        return row.findViewById(R.id.selectarrow).getVisibility() == View.VISIBLE;
    }

    @Test
    public void opensWithTheStoredTogglesSpeedAndSevenFontThumbnails() {
        ShadowLog.clear();
        // Only transparent and speed are stored; interactive is absent yet shows checked, and with
        // no font stored the arrow sits on the first of seven thumbnails.
        prefs.edit().putBoolean("transparent", false).putInt("speedBar", 70).commit();
        open();

        assertFalse(checked(R.id.checktransperent));
        assertTrue(checked(R.id.checkinterective));
        assertEquals(70, ((SeekBar) activity.findViewById(R.id.seekbarspeed)).getProgress());
        Adapter fonts = ((HorizontalListView) activity.findViewById(R.id.fontlist)).getAdapter();
        assertEquals(7, fonts.getCount());
        assertTrue(arrowAt(0));
        assertFalse(arrowAt(1));
        assertEquals(0, ((FrameLayout) activity.findViewById(R.id.adMobView)).getChildCount());
        // The opened event carries the activity's simple class name as its screen parameter.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").get(0).msg.contains("screen_opened Bundle[{screen=SettingActivity}]"));
    }

    @Test
    public void speedBarDefaultsToFortyAndStoresItsMoves() {
        open();
        SeekBar speed = activity.findViewById(R.id.seekbarspeed);
        assertEquals(40, speed.getProgress());
        // The seek bar stores each move at once, with no looper idle needed; the untouched bar
        // shows 40.
        speed.setProgress(85);
        assertEquals(85, prefs.getInt("speedBar", 0));
    }

    @Test
    public void nameDialogStoresOnOkDoneOrEnterAndStopsAtTheLimit() {
        open();
        activity.findViewById(R.id.text).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        EditText field = (EditText) shadowOf(dialog).getView();
        assertEquals("My Name Here", field.getText().toString());

        field.setText("Ada");
        // Done and Enter each store the text while the same dialog stays open for the next step.
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("Ada", prefs.getString("userText", null));
        field.setText("Bob");
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals("Bob", prefs.getString("userText", null));

        field.setText("A name that goes on far too long");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With the limit at 20 the stored name is the first 20 characters, "A name that goes on "
        // with its trailing space.
        assertEquals("A name that goes on far too long".substring(0, TextConfig.maxTextLength), prefs.getString("userText", null));
    }

    @Test
    public void tappingARowFlipsItsSettingAndCheckBoxAndASecondTapFlipsBack() {
        open();
        // Each pair is a tappable row and its checkbox, matched by index to the preference key in
        // keys.
        int[][] rows = {{R.id.lintransperent, R.id.checktransperent}, {R.id.lininterective, R.id.checkinterective}};
        String[] keys = {"transparent", "interactive"};
        for (int i = 0; i < 2; i++) {
            activity.findViewById(rows[i][0]).performClick();
            assertFalse(prefs.getBoolean(keys[i], true));
            assertFalse(checked(rows[i][1]));
            activity.findViewById(rows[i][0]).performClick();
            assertTrue(prefs.getBoolean(keys[i], false));
            assertTrue(checked(rows[i][1]));
        }
    }

    @Test
    public void tappingAThumbnailStoresItsFontAndMovesTheArrowAlsoOnTheNextOpen() {
        open();
        HorizontalListView list = activity.findViewById(R.id.fontlist);
        // Position 2 is stored as "3": changeFont counts from 1, as WallpaperRenderer's font
        // lookup expects.
        list.performItemClick(null, 2, 0);
        assertEquals("3", prefs.getString("changeFont", null));
        assertTrue(arrowAt(2));
        assertFalse(arrowAt(0));
        // Reopening builds a new activity that reads the stored font, so the arrow stays on
        // position 2.
        open();
        assertTrue(arrowAt(2));
        assertFalse(arrowAt(0));
    }

    @Test
    public void backClosesTheScreenAndTellsAnalytics() {
        open();
        // Cleared after opening so the first log line is the close event.
        ShadowLog.clear();
        activity.findViewById(R.id.fback).performClick();
        assertTrue(activity.isFinishing());
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").get(0).msg.startsWith("screen_closed"));
    }
}
