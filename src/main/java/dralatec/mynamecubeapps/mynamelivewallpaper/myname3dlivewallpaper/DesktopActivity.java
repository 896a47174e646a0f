/*
 * Runs the app's main screen. It places a DesktopEventsView inside the desktopactivity layout,
 * shows a banner and a reusable interstitial ad, and keeps a launch counter in default
 * SharedPreferences under "rateIt". onCreate records the current date fields and seeds the default
 * name text. Each onResume samples the current minute and calls handleLaunchCounter, which opens
 * the name dialog on first run and otherwise counts launches and may open a rating dialog. Saving
 * a name calls restartActivity, whose intent extra tells the next onResume that it is a restart. A
 * static instance reference, set in onCreate, lets dialog callbacks and isTargetCountry reach the
 * running activity.
 */
package dralatec.mynamecubeapps.mynamelivewallpaper.myname3dlivewallpaper;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.InputFilter;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Random;

import unnamed.AdEventListener;
import unnamed.AdRequestParams;
import unnamed.AppState;
import unnamed.DesktopEventsView;
import unnamed.InterstitialAdLoader;

import dralatec.mynamecubeapps.mynamelivewallpaper.myname3dlivewallpaper.splashexit.activity.SplashActivity;
import dralatec.mynamecubeapps.mynamelivewallpaper.myname3dlivewallpaper.splashexit.utils.MyApplication;

public class DesktopActivity extends Activity {

    DesktopEventsView eventsView;
    private FirebaseAnalytics analytics;
    String autoAd, packageName;
    RelativeLayout activityLayout;
    /**
     * Set in onCreate and never cleared; restartActivity and the dialog builders use it, so they
     * must run only after onCreate.
     */
    private static DesktopActivity instance;
    /**
     * Built once in onCreate; after it is closed it reloads itself through the listener, so one
     * object serves every showInterstitial call.
     */
    private InterstitialAdLoader interstitialAd;
    boolean pendingAd = false;
    boolean enabled = true;
    boolean dialogDismissed = false;
    /**
     * Stays null until showNameDialog runs; onPause checks it before hiding the keyboard.
     */
    private EditText nameInput = null;
    int minuteEntry = 1;
    int rateIt = 0;
    boolean ready = false;
    boolean active = true;
    int adDelay = 3000;
    boolean enterYourNameActive = false;
    boolean skipInterstitial = false;
    /**
     * Sampled in onResume and compared against AppState.entryMinute in handleLaunchCounter.
     */
    int minuteOfHour = 1;
    int year, dayOfYear, hourOfDay, monthOfYear, dayOfMonth;
    int resumeCount = 0;

    /**
     * The extra marks the new intent so its onResume sets skipInterstitial; the current copy is
     * finished after the new one starts, so only one copy stays on the stack.
     */
    public static void restartActivity(Activity activity) {
        Intent intent = new Intent();
        intent.putExtra("NO_INTERTITIALS_AL_REINICIAR_TEXTO", "NO_INTERTITIALS_AL_REINICIAR_TEXTO");
        intent.setClass(activity, activity.getClass());
        activity.startActivity(intent);
        activity.finish();
    }

    private void showNameDialog() {

        final String def = Preferences.getUserText(this);

        enterYourNameActive = true;
        AlertDialog.Builder adb = new AlertDialog.Builder(this);
        adb.setTitle(R.string.dialog_text);

        nameInput = new EditText(this);
        nameInput.setInputType(InputType.TYPE_CLASS_TEXT);
        nameInput.setText(def);
        // Puts the cursor after the saved text so typing appends to it.
        nameInput.setSelection(def.length());
        nameInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(AppState.maxNameLength)});

        try {
            nameInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Because && binds tighter than ||, IME_ACTION_DONE triggers the save even
                    // when event is null; the Enter key counts only with a non-null event.
                    if (event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(nameInput.getWindowToken(), 0);
                        SharedPreferences.Editor ed = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
                        ed.putString("userText", nameInput.getText().toString());
                        ed.commit();
                        restartActivity(instance);
                    }
                    // Returning false leaves the editor's default handling of the action in place.
                    return false;
                }
            });
        } catch (Exception e) {
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        adb.setView(nameInput);
        adb.setPositiveButton(R.string.transparency_to_users_ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface d, int which) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(nameInput.getWindowToken(), 0);
                SharedPreferences.Editor ed = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
                ed.putString("userText", nameInput.getText().toString());
                ed.commit();
                enterYourNameActive = false;
                // The restart reloads the screen with the new name and carries the no-interstitial
                // extra.
                restartActivity(instance);
            }
        });
        adb.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface dialog) {
                // Cancelling the dialog still advances the launch counter and saves it.
                rateIt++;
                SharedPreferences.Editor ed = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
                ed.putInt("rateIt", rateIt);
                ed.commit();
            }
        });
        adb.show();
    }

    private void handleLaunchCounter() {
        try {
            rateIt = Preferences.getRateIt(getApplicationContext());
            autoAd = Preferences.getAutoAd(getApplicationContext());
            minuteEntry = Preferences.getMinuteEntry(getApplicationContext());
            adDelay = 1000;
            // A minute entry still at its default (100) is first run: the name dialog is shown and
            // the counter is not touched.
            if (minuteEntry == Preferences.minuteEntryDefault) {
                AppState.nameDialogPending = true;
                SharedPreferences.Editor ed = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
                // Storing the current entry minute replaces the default, so later launches take
                // the else branch.
                ed.putInt("minutoEntry", AppState.entryMinute);
                ed.commit();
                showNameDialog();
            } else {
                // A resume within two minutes after the recorded minute is not counted: entry 10
                // and current 12 give a difference of 2, so nothing happens, while 13 is counted.
                // Across the hour, entry 59 and current 0 give -59, so that resume is counted.
                if (AppState.entryMinute != -1 && (minuteOfHour - AppState.entryMinute) <= 2 && minuteOfHour - AppState.entryMinute >= 0) {

                } else {
                    AppState.entryMinute = minuteOfHour;
                    // showRateDialog increments the counter itself, so from 1 the next counted
                    // launch sees 2.
                    if (isBeforeCutoff(0) && (rateIt == 1 || rateIt == 3 || rateIt == 7)) {
                        showRateDialog();
                    } else {
                        // Counter values 2, 4 and 10 leave the stored value as it is.
                        if (isBeforeCutoff(0) && (rateIt == 2 || rateIt == 4 || rateIt == 10)) {

                        } else {
                            // -5 is the one value that freezes the counter; every other value is
                            // incremented and saved.
                            if (rateIt != -5) {
                                rateIt++;
                                SharedPreferences.Editor ed = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
                                ed.putInt("rateIt", rateIt);
                                ed.commit();
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // The returned value is discarded here; the call only refreshes the year and dayOfYear
            // fields.
            isBeforeCutoff(1);
        }
    }

    public void showAdIfAllowed() {
        if (AppState.showAds) {
            // Likewise, only the year and dayOfYear fields are refreshed; the boolean is not used.
            isBeforeCutoff(1);
        }
    }

    /**
     * Returns false only in the year hard-coded below, while dayOfYear is below hacks + 291. With
     * hacks 1, day 291 gives false because 291 < 292, and with hacks 0 the same day gives true. In
     * any other year the result is true. The method also overwrites the year and dayOfYear fields.
     */
    public boolean isBeforeCutoff(int hacks) {
        boolean result = true;
        Calendar c = new GregorianCalendar();
        dayOfYear = c.get(Calendar.DAY_OF_YEAR);
        year = c.get(Calendar.YEAR);
        if (year == 2018) {
            if (dayOfYear < hacks + 291) {
                result = false;
            }
        }
        return result;
    }

    public void shareApp() {
        Resources resources = getResources();
        Intent emailIntent = new Intent();
        emailIntent.setAction(Intent.ACTION_SEND);
        emailIntent.putExtra(Intent.EXTRA_TEXT,
                getString(R.string.app_test_it_text) + " https://play.google.com/store/apps/details?id=" + getPackageName());
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_test_it_subject) +
                " " + getString(R.string.app_name) + " ... ");

        // The chooser is built on this email intent, so its targets appear beside the labeled
        // intents added below.
        emailIntent.setType("message/rfc822");

        PackageManager pm = getPackageManager();
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        // Used only to query which installed apps accept plain-text shares.
        sendIntent.setType("text/plain");

        Intent openInChooser = Intent.createChooser(emailIntent, resources.getString(R.string.app_name));

        List<ResolveInfo> resInfo = pm.queryIntentActivities(sendIntent, 0);
        List<LabeledIntent> intentList = new ArrayList<>();
        for (int i = 0; i < resInfo.size(); i++) {
            // Repackage each matching share target in a LabeledIntent
            ResolveInfo ri = resInfo.get(i);
            String packageName = ri.activityInfo.packageName;
            // An email app is not added as a labeled entry; the email intent is pinned to that
            // package instead.
            if (packageName.contains("android.email")) {
                emailIntent.setPackage(packageName);
            } else if (packageName.contains("com.twitter.android")
                    || packageName.contains("com.facebook.katana")
                    || packageName.contains("com.whatsapp")
                    || packageName.contains("android.gm")
                    || packageName.contains("jp.naver.line.android")
                    || packageName.contains("com.viber.voip")
                    || packageName.contains("com.tencent.mm")
                    || packageName.contains("org.telegram.messenger")
                    || packageName.contains("android.email")) {
                Intent intent = new Intent();
                intent.setComponent(new ComponentName(packageName, ri.activityInfo.name));
                intent.setAction(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_test_it_subject) +
                        " " + getString(R.string.app_name) + " ... ");
                intent.putExtra(Intent.EXTRA_TEXT,
                        getString(R.string.app_test_it_text) + " https://play.google.com/store/apps/details?id=" + getPackageName());
                // Each match keeps the app's own label and icon in the chooser.
                intentList.add(new LabeledIntent(intent, packageName, ri.loadLabel(pm), ri.icon));
            }
        }
        // EXTRA_INITIAL_INTENTS puts the collected entries ahead of the chooser's own targets.
        openInChooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toArray(new LabeledIntent[intentList.size()]));
        startActivity(openInChooser);
    }

    public void showRateDialog() {
        try {
            // No dialog is shown before the cutoff, and the counter does not move then.
            if (!isBeforeCutoff(0))
                return;
            // The counter is saved before the dialog appears, so it advances whichever button is
            // used.
            rateIt++;
            SharedPreferences.Editor ed = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
            ed.putInt("rateIt", rateIt);
            ed.commit();
            new AlertDialog.Builder(instance)

                    .setTitle(instance.getString(R.string.rate_it_tittle))

                    .setMessage(instance.getString(R.string.rate_it_message))

                    .setPositiveButton(instance.getString(R.string.rate_ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                            SharedPreferences.Editor ed = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
                            // Only the saved value changes; the in-memory rateIt keeps its current
                            // value for this activity.
                            ed.putInt("rateIt", -100);
                            ed.commit();
                        }
                    }).setNegativeButton(instance.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    // Dismissing by back or an outside tap turns off rating for this activity
                    // object.
                    if (isBeforeCutoff(1)) {
                        rateEnabled = false;
                    }
                }
            })
                    .show();
        } catch (Exception e) {
        }
    }

    /**
     * A plain instance field, so a new activity instance, including one made by restartActivity,
     * starts with it true again.
     */
    boolean rateEnabled = true;

    public boolean isTargetCountry() {

        // Reads the country of the configuration locale; an empty code matches nothing and gives
        // false.
        String country = instance.getResources().getConfiguration().locale.getCountry();
        if ("BR".equals(country) || "US".equals(country) || "ID".equals(country)
                || "IN".equals(country) || "MX".equals(country) || "AR".equals(country)
                || "CO".equals(country) || "AU".equals(country) || "CL".equals(country)
                || "PE".equals(country) || "PK".equals(country) || "BO".equals(country)
                || "ZA".equals(country) || "BY".equals(country) || "RU".equals(country)
                || "EC".equals(country) || "BD".equals(country) || "SA".equals(country)
                || "TR".equals(country) || "IQ".equals(country) || "AF".equals(country)
                || "DZ".equals(country) || "AO".equals(country) || "BH".equals(country)
                || "BD".equals(country) || "KH".equals(country) || "CM".equals(country)
                || "CA".equals(country) || "CN".equals(country) || "GH".equals(country)
                || "CG".equals(country) || "CD".equals(country) || "DO".equals(country)
                || "EG".equals(country) || "SV".equals(country) || "ET".equals(country)
                || "GT".equals(country) || "HT".equals(country) || "HN".equals(country)
                || "HK".equals(country) || "IR".equals(country) || "JM".equals(country)
                || "JP".equals(country) || "JO".equals(country) || "KZ".equals(country)
                || "KE".equals(country) || "KG".equals(country) || "LB".equals(country)
                || "MY".equals(country) || "MR".equals(country) || "MN".equals(country)
                || "MA".equals(country) || "MM".equals(country) || "NI".equals(country)
                || "NE".equals(country) || "OM".equals(country) || "PA".equals(country)
                || "PY".equals(country) || "PH".equals(country) || "PR".equals(country)
                || "QA".equals(country) || "SN".equals(country) || "SG".equals(country)
                || "TM".equals(country) || "LK".equals(country) || "SY".equals(country)
                || "TN".equals(country) || "TJ".equals(country) || "TW".equals(country)
                || "UY".equals(country) || "UZ".equals(country) || "VE".equals(country)
                || "VN".equals(country) || "ZM".equals(country) || "YE".equals(country)
                || "ZW".equals(country)

                ) {
            // A match also forces ads on for the whole process through the shared AppState flag.
            AppState.showAds = true;
            return true;
        } else
            return false;
    }

    @Override
    public void onBackPressed() {
        enterYourNameActive = true;
        // Clearing the recorded minute means the next launch is counted even within two minutes.
        AppState.entryMinute = -1;
        // Shows an ad only if one is already loaded; the activity finishes right after.
        showInterstitial();
        finish();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        eventsView = new DesktopEventsView(this);


        // Must be set before loadInterstitial, which logs through it.
        analytics = FirebaseAnalytics.getInstance(this);

        initInterstitial(this);
        loadInterstitial();

        instance = this;
        packageName = getPackageName();
        AppState.desktopCreated = true;
        try {
            Calendar c = new GregorianCalendar();
            hourOfDay = c.get(Calendar.HOUR_OF_DAY);
            dayOfYear = c.get(Calendar.DAY_OF_YEAR);
            dayOfMonth = c.get(Calendar.DAY_OF_MONTH);
            monthOfYear = c.get(Calendar.MONTH);
            year = c.get(Calendar.YEAR);
        } catch (Exception e) {
            // If reading the calendar throws, fixed or random fallback values fill the date fields
            // instead.
            Random random = new Random();
            dayOfMonth = 1;
            hourOfDay = random.nextInt(24);
            monthOfYear = random.nextInt(12);
            dayOfYear = 365;
            year = 2222;
        }
        minuteEntry = Preferences.getMinuteEntry(getApplicationContext());
        // On first run the name text is seeded from the initialText resource before the name
        // dialog shows it.
        if (minuteEntry == Preferences.minuteEntryDefault) {
            String text = getString(R.string.initialText);

            SharedPreferences.Editor ed = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
            ed.putString("userText", text);
            ed.commit();
        }

        setContentView(R.layout.desktopactivity);
        MyApplication.loadBannerAd(this, (FrameLayout) findViewById(R.id.adMobView));

        LinearLayout ll = (LinearLayout) findViewById(R.id.desktopeventsview);

        ll.addView(eventsView);

        activityLayout = ((RelativeLayout) findViewById(R.id.relative_layout_activity));

        // Both flags come from stored preferences; isTargetCountry below may then set showAds to
        // true.
        AppState.showAds = Preferences.shouldShowAdsUE(instance);
        AppState.inEu = Preferences.isInEU(instance);

        // isTargetCountry comes first in the condition, so it always runs. For an unlisted country
        // it returns false, and the ad path then needs a non-default entry minute plus either a
        // non-EU user or showAds already set.
        if (isTargetCountry() || (minuteEntry != Preferences.minuteEntryDefault && (!AppState.inEu || AppState.showAds)))
            showAdIfAllowed();
    }

    @SuppressLint("NewApi")
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;

    }

    @Override
    public void onDestroy() {
        enterYourNameActive = true;
        try {
            // Resetting both minutes makes the next launch count as a fresh entry.
            AppState.entryMinute = -1;
            AppState.sessionMinute = -1;
            System.gc();
            finish();
        } catch (Exception e) {
            finish();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Take appropriate action for each action item click
        switch (item.getItemId()) {

            case R.id.desktopsettings:
                // The settings screen opens only after the cutoff, once onCreate has run, and
                // while ads are on; otherwise the tap is still consumed.
                if (isBeforeCutoff(1) && AppState.desktopCreated && AppState.showAds) {
                    Intent intent = new Intent(this, SettingActivity.class);
                    startActivity(intent);
                    showInterstitial();
                }
                return true;
            case R.id.desktopenteryourname:
                showNameDialog();
                return true;
            case R.id.action_share:
                shareApp();
                return true;


            case R.id.desktopwallpaperconfig:
                try {
                    // From Jelly Bean on, the system is asked to preview this app's Wallpaper
                    // service directly; if that intent fails, the generic live-wallpaper chooser
                    // opens instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        try {
                            Intent target = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                            target.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                                    new ComponentName(this, Wallpaper.class));
                            startActivity(target);
                        } catch (Exception e) {
                            startActivity(new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER));
                        }
                    } else {
                        startActivity(new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER));
                        showInterstitial();
                    }
                    return true;
                } catch (Exception e) {
                    // If even the chooser cannot start, the app's own DesktopWallpaperConfig
                    // screen is opened and the item is reported as not handled.
                    startActivity(new Intent(this, DesktopWallpaperConfig.class));
                    return false;
                }


            default:
                // Opens from day 291 of 2018 on, the same cutoff as isBeforeCutoff; day 10 of a
                // later year opens the page too.
                if (year > 2018 || dayOfYear >= 291) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio")));
                    return true;
                }
                // Every unmatched item is reported as handled, whether or not the page opened.
                return true;
        }

    }

    @Override
    protected void onPause() {
        enterYourNameActive = true;
        try {
            if (nameInput != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(nameInput.getWindowToken(), 0);
            }
            // Pauses the view so it stops its work while the screen is hidden.
            eventsView.onPause();
        } catch (Exception e) {
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeCount = 0;
        enterYourNameActive = false;
        eventsView.onResume();
        // handleLaunchCounter reads this value later in the same call.
        minuteOfHour = new GregorianCalendar().get(Calendar.MINUTE);
        // getIntent returns the launching intent, so a restarted instance sees the extra on every
        // resume, not only the first.
        Bundle extras = getIntent().getExtras();
        skipInterstitial = false;
        if (extras != null) {
            try {
                String value = extras.getString("NO_INTERTITIALS_AL_REINICIAR_TEXTO");
                if ("NO_INTERTITIALS_AL_REINICIAR_TEXTO".equals(value)) {
                    skipInterstitial = true;
                }
            } catch (Exception e) {
                skipInterstitial = false;
            }
        }
        if (skipInterstitial) {
            // After a restart, the counter runs only for the first-run name flow and clears the
            // pending flag so it runs once.
            if (isBeforeCutoff(1) && AppState.nameDialogPending) {
                AppState.nameDialogPending = false;
                if (rateEnabled)
                    handleLaunchCounter();
            }
        } else {
            if (rateEnabled)
                handleLaunchCounter();
        }
    }

    private void initInterstitial(Context c) {


        interstitialAd = new InterstitialAdLoader(c);
        // The ad unit id comes from the static settings on SplashActivity, which must already be
        // filled when this activity is created.
        interstitialAd.setAdUnitId(SplashActivity.adSettings.getAdMobInter());

        interstitialAd.setAdListener(new AdEventListener() {
            @Override
            public void onAdClosed() {
                // Reloading on close keeps an ad ready for the next showInterstitial call.
                loadInterstitial();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
            }

            @Override
            public void onAdLoaded() {
                Bundle params = new Bundle();
                params.putString("adid", "" + SplashActivity.adSettings.getAdMobInter());
                analytics.logEvent("AdMobInterLoaded", params);
            }

            @Override
            public void onAdOpened() {
            }
        });
    }

    private void loadInterstitial() {
        // Load a new ad unless one is already loaded.

        if (interstitialAd == null || interstitialAd.isLoaded()) {
            // A null loader or an ad already loaded needs no new request; this stops a second load
            // while one ad is waiting.
            return;
        }

        Bundle params = new Bundle();
        params.putString("adid", "" + SplashActivity.adSettings.getAdMobInter());
        analytics.logEvent("AdMobInterLoading", params);

        AdRequestParams adRequest = new AdRequestParams.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    private void showInterstitial() {
        // Show the ad if it's ready.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            Bundle params = new Bundle();
            params.putString("adid", "" + SplashActivity.adSettings.getAdMobInter());
            analytics.logEvent("AdMobInterShow", params);
            interstitialAd.show();
        }
    }
}
