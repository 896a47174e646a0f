/*
 * Robolectric tests of the Preferences screen's items, its delayed first-access rate dialog, the
 * 1x1 widget's buttons and the fallback wallpaper screen. Items are clicked by key through the
 * screen's list view, started intents are popped one at a time from the activity's shadow, and the
 * two rate-dialog tests wait in real time because the dialog is scheduled after a delay.
 */
package dralatec.mynamecubeapps.mynamelivewallpaper.myname3dlivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.WallpaperManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.AppState;

/** The preference screen, the home-screen widget that opens it, and the fallback screen. */
@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {
    private Application app;
    private SharedPreferences prefs;
    private Preferences activity;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // A process-wide static, so without this its value would carry over from earlier tests.
        AppState.lastAdMinute = -1;
    }

    private void open(Intent intent) {
        // A null intent opens the screen as from the launcher; the widget test passes the intent
        // the widget started.
        activity = Robolectric.buildActivity(Preferences.class, intent).setup().get();
    }

    /** Opens the screen after its first access, so no rate dialog is scheduled. */
    private void openAgain() {
        prefs.edit().putBoolean("firstAccessForSettings", false).commit();
        open(null);
    }

    private void click(String key) {
        // Clicks the list row at the index the key has among the top-level preferences, which
        // matches only while the list holds those preferences in order with nothing above them; an
        // unknown key clicks nothing.
        PreferenceScreen screen = activity.getPreferenceScreen();
        for (int i = 0; i < screen.getPreferenceCount(); i++)
            if (key.equals(screen.getPreference(i).getKey()))
                activity.getListView().performItemClick(null, i, i);
    }

    private Intent started() {
        // Each call removes the next recorded start, so calls must follow the order of the clicks.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void enterYourNameOpensTheDialogAndOkStoresTheName() {
        openAgain();
        click("enteryourname");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        EditText field = (EditText) shadowOf(dialog).getView();
        assertEquals("My Name Here", field.getText().toString());
        field.setText("Ada");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("Ada", prefs.getString("userText", null));
    }

    @Test
    public void itemsOpenTheWallpaperPreviewPagesAndShare() {
        openAgain();
        click("desktopwallpaperconfig");
        Intent preview = started();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, preview.getAction());
        assertEquals(new ComponentName(activity, Wallpaper.class),
                preview.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));

        click("transparency_to_users_tittle_id");
        assertEquals("http://www.privacy-policy.example/apps/privacypolicy.html", started().getDataString());
        click("desktopour_apps");
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Developer", started().getDataString());

        click("action_rate");
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(), started().getDataString());
        // The rate item stores -100, the same mark the main screen's rate button leaves.
        assertEquals(-100, prefs.getInt("rateIt", 0));

        click("action_share");
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + activity.getPackageName()));
    }

    @Test
    public void firstAccessShowsTheRateDialogAfterItsDelayAndLaterOpensDoNot() throws Exception {
        open(null);
        // The flag is cleared as soon as the screen opens, before the dialog appears.
        assertFalse(prefs.getBoolean("firstAccessForSettings", true));
        // Polls in 100 ms steps for up to 5 seconds, idling the main looper each time so the
        // dialog, posted with a delay, gets shown.
        for (int waited = 0; ShadowAlertDialog.getLatestAlertDialog() == null && waited < 5000; waited += 100) {
            Thread.sleep(100);
            idle();
        }
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Rate this app", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // This dialog's Rate stores -20, unlike the -100 the rate item stores.
        assertEquals(-20, prefs.getInt("rateIt", 0));

        ShadowAlertDialog.reset();
        // Reset so the second opening starts from the same mark as the first; with the first
        // access done, no dialog appears within 1.5 seconds.
        AppState.lastAdMinute = -1;
        open(null);
        Thread.sleep(1500);
        idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void rateDialogIsNotShownWhenTheScreenIsLeftDuringItsDelay() throws Exception {
        open(null);
        activity.onBackPressed();
        // Waits past the dialog's delay after the screen finished; nothing shows because the
        // screen was left.
        Thread.sleep(1500);
        idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void widgetSettingsButtonOpensPreferencesAndChangeImageCountsTheFontUp() {
        prefs.edit().putBoolean("firstAccessForSettings", false).putBoolean("adMobilecoreExitShown", true).commit();
        // The home screen's part: it shows the views that the provider hands to the manager.
        RemoteViews[] shown = new RemoteViews[1];
        // The anonymous manager keeps the RemoteViews the provider sends for widget id 1.
        AppWidgetManager home = new AppWidgetManager(app, null) {
            @Override
            public void updateAppWidget(ComponentName provider, RemoteViews views) {
                shown[0] = views;
            }
        };
        new Widget1x1Provider().onUpdate(app, home, new int[] {1});
        // Applying the views inflates them into a throwaway parent; clicking the settings button
        // fires its pending intent, recorded as a start on the application.
        shown[0].apply(app, new FrameLayout(app)).findViewById(R.id.widget_settings).performClick();
        idle();
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(Preferences.class.getName(), settings.getComponent().getClassName());
        assertEquals("DOUBLE_CLICK_ACCESS", settings.getStringExtra("DOUBLE_CLICK_ACCESS"));
        // Opening Preferences with the widget's DOUBLE_CLICK_ACCESS extra clears
        // adMobilecoreExitShown, which was stored as true.
        open(settings);
        assertFalse(prefs.getBoolean("adMobilecoreExitShown", true));

        // The provider handles the change-image broadcast by raising changeFont; with no font
        // stored it becomes "2".
        app.sendBroadcast(new Intent(app, Widget1x1Provider.class).setAction("widget_change_image"));
        idle();
        assertEquals("2", prefs.getString("changeFont", null));
    }

    @Test
    public void fallbackScreenTellsHowToPickTheLiveWallpaper() {
        DesktopWallpaperConfig config = Robolectric.buildActivity(DesktopWallpaperConfig.class).setup().get();
        ViewGroup content = config.findViewById(android.R.id.content);
        // The explanation text is the first child of the layout set as the content view.
        TextView text = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        assertEquals(app.getString(R.string.wallpaper_config_text), text.getText().toString());
    }
}
