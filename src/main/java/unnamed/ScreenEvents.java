/*
 * Logs screen_opened and screen_closed analytics events tagged with a screen name; screenOpened
 * stores the analytics instance and the activity's simple class name in statics, and screenClosed
 * reuses both, logging nothing until some screen has opened.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/** Tells analytics which screen opened, and that it closed. */
public class ScreenEvents {
    private static FirebaseAnalytics analytics;
    private static String screen;

    public static void screenOpened(Activity activity) {
        analytics = FirebaseAnalytics.getInstance(activity);
        screen = activity.getClass().getSimpleName();
        log("screen_opened");
    }

    public static void screenClosed() {
        if (analytics != null) log("screen_closed");
    }

    private static void log(String event) {
        Bundle params = new Bundle();
        params.putString("screen", screen);
        analytics.logEvent(event, params);
    }
}
