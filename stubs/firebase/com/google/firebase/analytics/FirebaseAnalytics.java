// Stand-in for Firebase Analytics, which no package registry here serves. It sends nothing
// anywhere: it writes each call the app makes to the Android log (tag "FirebaseAnalytics"), so a
// run can see every event and screen view.
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {

    private static final String TAG = "FirebaseAnalytics";

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        Log.i(TAG, "getInstance");
        // Each call returns a new object, unlike Firebase, whose getInstance hands back one shared
        // instance.
        return new FirebaseAnalytics();
    }

    public void logEvent(String name, Bundle params) {
        Log.i(TAG, "logEvent " + name + " " + params);
    }

    public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
        Log.i(TAG, "setCurrentScreen " + screenName + " " + screenClassOverride);
    }
}
