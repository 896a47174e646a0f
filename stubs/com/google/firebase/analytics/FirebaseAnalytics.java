/*
 * Stand-in for Firebase Analytics, which the registries here do not serve. Each logged event is
 * written to the log under the tag "FirebaseAnalytics", where it can be read back.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {

    public static FirebaseAnalytics getInstance(Context context) {
        return new FirebaseAnalytics();
    }

    public void logEvent(String name, Bundle params) {
        Log.i("FirebaseAnalytics", name + " " + params);
    }
}
