/*
 * Robolectric tests of DesktopActivity that drive its name dialog, rate dialog, menu and back key,
 * then check the default shared preferences and the intents it starts. Because its state lives in
 * stored preferences and AppState statics, setUp resets the entry minute and pending-dialog flag,
 * and tests that launch more than once reset the entry minute or the latest-dialog record between
 * launches.
 */
package dralatec.mynamecubeapps.mynamelivewallpaper.myname3dlivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.view.Menu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import unnamed.AppState;
import unnamed.DesktopEventsView;

@RunWith(RobolectricTestRunner.class)
public class DesktopActivityTest {
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        // The same default preference store the activity uses, so assertions read what it wrote.
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        AppState.entryMinute = -1;
        AppState.nameDialogPending = false;
    }

    private static DesktopActivity launch() {
        // setup() takes the activity through create, start and resume, so dialogs shown on
        // start-up exist when it returns.
        return Robolectric.buildActivity(DesktopActivity.class).setup().get();
    }

    /** A launch after the first run, with the rate counter at the given value. */
    private DesktopActivity launchWithRateIt(int rateIt) {
        // commit writes synchronously, so the values are in place before the activity reads them;
        // a stored minutoEntry of -1 is what the first-run test below leaves after the name is
        // saved.
        prefs.edit().putInt("minutoEntry", -1).putInt("rateIt", rateIt).commit();
        return launch();
    }

    private static AlertDialog dialog() {
        // Returns the most recently shown alert dialog in the process, or null if none has shown
        // since the last ShadowAlertDialog.reset.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void click(int button) {
        // Idling after the click lets work posted by the button handler, such as the restart,
        // finish before the caller asserts.
        dialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static EditText nameField() {
        // The dialog's custom view is the name field itself.
        return (EditText) shadowOf(dialog()).getView();
    }

    private static void assertRestarted(DesktopActivity activity) {
        // The activity relaunches itself with an extra whose value equals its own key, and
        // finishes the old instance.
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(DesktopActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals("NO_INTERTITIALS_AL_REINICIAR_TEXTO", restart.getStringExtra("NO_INTERTITIALS_AL_REINICIAR_TEXTO"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void firstRunShowsPreviewAndNameDialogWhoseOkSavesTheNameAndRestarts() {
        DesktopActivity activity = launch();

        LinearLayout preview = activity.findViewById(R.id.desktopeventsview);
        assertTrue(preview.getChildAt(0) instanceof DesktopEventsView);
        assertEquals("Enter your name", shadowOf(dialog()).getTitle().toString());
        assertEquals("My Name Here", nameField().getText().toString());
        nameField().setText("Ada");
        click(DialogInterface.BUTTON_POSITIVE);

        assertEquals("Ada", prefs.getString("userText", null));
        // The default of 100 makes a missing key fail the check, so the save must write -1.
        assertEquals(-1, prefs.getInt("minutoEntry", 100));
        assertRestarted(activity);
    }

    @Test
    public void doneOrEnterInTheNameFieldSavesTheName() {
        DesktopActivity activity = launch();
        nameField().setText("Ada");
        nameField().onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("Ada", prefs.getString("userText", null));
        assertRestarted(activity);

        // The same dialog is still the latest, so the Enter key is tried on the field already used
        // for Done.
        nameField().setText("Bob");
        nameField().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals("Bob", prefs.getString("userText", null));
    }

    @Test
    public void cancellingTheNameDialogCountsRateItAndALaterLaunchShowsNoDialog() {
        launch();
        dialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, prefs.getInt("rateIt", 0));

        // Forgets the first launch's dialog so the null check below sees only the second launch;
        // that launch moves the counter from 0 to 1 without showing a dialog.
        ShadowAlertDialog.reset();
        launchWithRateIt(0);
        assertNull(dialog());
        assertEquals(1, prefs.getInt("rateIt", 0));
    }

    @Test
    public void rateDialogShowsAtOneThreeAndSevenAndRateOpensTheStorePage() {
        for (int rateIt : new int[] {1, 3, 7}) {
            // Reset each round so every launch counts; for example a stored 3 becomes 4 and shows
            // the dialog, and Rate then stores -100 and opens the store page.
            AppState.entryMinute = -1;
            DesktopActivity activity = launchWithRateIt(rateIt);
            assertEquals("Rate this app", shadowOf(dialog()).getTitle().toString());
            assertEquals(rateIt + 1, prefs.getInt("rateIt", 0));

            click(DialogInterface.BUTTON_POSITIVE);
            Intent store = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(), store.getDataString());
            assertEquals(-100, prefs.getInt("rateIt", 0));
        }
    }

    @Test
    public void rateCounterKeepsTwoFourAndTenAndSkipsResumesWithinTwoMinutes() {
        for (int rateIt : new int[] {2, 4, 10}) {
            AppState.entryMinute = -1;
            launchWithRateIt(rateIt);
            // Counters of 2, 4 and 10 are left as stored, while the 5 below becomes 6 and a pause
            // and resume right after leave it at 6 with no dialog.
            assertEquals(rateIt, prefs.getInt("rateIt", 0));
        }
        ShadowAlertDialog.reset();
        AppState.entryMinute = -1;
        prefs.edit().putInt("rateIt", 5).commit();
        ActivityController<DesktopActivity> controller = Robolectric.buildActivity(DesktopActivity.class).setup();
        assertEquals(6, prefs.getInt("rateIt", 0));
        controller.pause().resume();
        assertEquals(6, prefs.getInt("rateIt", 0));
        assertNull(dialog());
    }

    @Test
    public void menuOpensSettingsNameDialogShareWallpaperPreviewAndDeveloperPage() {
        DesktopActivity activity = launchWithRateIt(5);
        // A PopupMenu supplies a real Menu for onCreateOptionsMenu to inflate into; five items are
        // expected.
        Menu menu = new PopupMenu(activity, null).getMenu();
        activity.onCreateOptionsMenu(menu);
        assertEquals(5, menu.size());

        shadowOf(activity).clickMenuItem(R.id.desktopsettings);
        assertEquals(SettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        shadowOf(activity).clickMenuItem(R.id.desktopenteryourname);
        assertEquals("Enter your name", shadowOf(dialog()).getTitle().toString());

        shadowOf(activity).clickMenuItem(R.id.action_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Try Name Cube Wallpaper ... ", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + activity.getPackageName()));

        shadowOf(activity).clickMenuItem(R.id.desktopwallpaperconfig);
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", preview.getAction());
        assertEquals(new ComponentName(activity, Wallpaper.class),
                preview.getParcelableExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT"));

        // With no wallpaper picker on the device, both system screens fail and the fallback opens.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shadowOf(activity).clickMenuItem(R.id.desktopwallpaperconfig);
        assertEquals(DesktopWallpaperConfig.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Turned off again so the developer-page click below is recorded rather than rejected.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

        shadowOf(activity).clickMenuItem(R.id.desktopour_apps);
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Studio",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void interstitialIsAskedForButNoAdIsServedAndTheBannerFrameStaysEmpty() {
        ShadowLog.clear();
        DesktopActivity activity = launchWithRateIt(5);
        // Exactly one FirebaseAnalytics log line follows a launch, the interstitial load, and
        // pressing back adds none.
        assertEquals(1, ShadowLog.getLogsForTag("FirebaseAnalytics").size());
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").get(0).msg.startsWith("AdMobInterLoading"));
        assertEquals(0, ((FrameLayout) activity.findViewById(R.id.adMobView)).getChildCount());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(1, ShadowLog.getLogsForTag("FirebaseAnalytics").size());
    }
}
