/*
 * Names analytics events and sends them, with the current screen name, to Firebase Analytics
 * through static methods. All calls share one lazily created FirebaseAnalytics instance, so
 * callers need no setup step beyond passing a Context.
 */
package ie.nordadex.live.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class GATracker {

    // Events
    public static final String ACTIVITY_HOME_FEEDBACK_DISMISS = "feedback_dismiss";
    public static final String ACTIVITY_HOME_FEEDBACK_INTENTION = "feedback_intention";
    public static final String ACTIVITY_HOME_FEEDBACK_SELECTED = "feedback_selected";
    public static final String ACTIVITY_TRAIN_MOVEMENTS_EVENT_PULL_TO_REFRESH = "train_pull_to_refresh";
    public static final String ACTIVITY_TRAIN_MOVEMENTS_EVENT_REFRESH = "train_refresh";
    public static final String ACTIVITY_STATION_EVENT_FAVORITE_ADDED = "station_favorite_add";
    public static final String ACTIVITY_STATION_EVENT_FAVORITE_REMOVED = "station_favorite_remove";
    public static final String ACTIVITY_STATION_EVENT_OPEN_MAP = "station_open_map";
    public static final String FRAGMENT_STATION_EVENT_PULL_TO_REFRESH = "station_pull_to_refresh";
    public static final String FRAGMENT_STATION_EVENT_TRAIN_SELECTED = "station_train_selected";
    public static final String FRAGMENT_HOME_FAVORITES_EVENT_STATION_SELECTED = "favorites_select";
    public static final String FRAGMENT_HOME_FAVORITES_EVENT_STATION_REMOVED = "favorites_remove";
    public static final String FRAGMENT_HOME_SEARCH_EVENT_STATION_SELECTED = "search_select";

    /**
     * Names reused from the event list, apparently for launch statistics; nothing in this class
     * sends them itself.
     */
    public static final String APP_LAUNCHES_COUNT = "app_launches_count";
    public static final String APP_LAUNCHES_DAYS_COUNT = "app_launches_days_count";

    /**
     * Shared by all methods; stays null until the first tracking call creates it.
     */
    private static FirebaseAnalytics firebaseAnalytics;

    /**
     * Creates the instance on first use and then reuses it; the null check is not synchronized.
     */
    private static FirebaseAnalytics getFirebaseAnalytics(final Context context) {
        if (firebaseAnalytics == null) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        }
        return firebaseAnalytics;
    }

    public static void trackEvent(final Context context, final String name) {
        // An empty Bundle is logged for events without parameters.
        trackEvent(context, name, new Bundle());
    }

    public static void trackEvent(final Context context, final String name, final Bundle params) {
        getFirebaseAnalytics(context).logEvent(name, params);
    }

    /**
     * The class-override argument is passed as null.
     */
    public static void setCurrentScreen(final Activity activity, final String name) {
        getFirebaseAnalytics(activity).setCurrentScreen(activity, name, null);
    }
}
