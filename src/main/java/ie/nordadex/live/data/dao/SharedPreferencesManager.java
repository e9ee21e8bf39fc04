/*
 * Reads and writes favourite stations and app-launch data as JSON strings or an int in one private
 * SharedPreferences file, for the DAO classes in this package.
 */
package ie.nordadex.live.data.dao;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;

public class SharedPreferencesManager {

    /**
     * The key constants double as the stored keys, so renaming a value orphans data already saved.
     */
    private static final String FAVORITE_STATIONS = "FAVORITE_STATIONS"; // List of Station beans
    private static final String APP_LAUNCHES_COUNT = "APP_LAUNCHES_COUNT"; // Launches count - integer
    private static final String APP_LAUNCHES_DATES = "APP_LAUNCHES_DATES"; // List of dates the app was launched

    private Context context;

    @Inject
    public SharedPreferencesManager(Context context) {
        this.context = context;
    }

    /**
     * The file name comes from the runtime class name, so a subclass would read a different file.
     */
    private SharedPreferences getSharedPreferences() {
        return context.getSharedPreferences(getClass().getName(), Context.MODE_PRIVATE);
    }


    String getFavoriteStations() {
        // Defaults to "[]" so Gson parsing yields an empty list on first run.
        return getSharedPreferences().getString(FAVORITE_STATIONS, "[]");
    }

    /**
     * commit() writes synchronously and returns whether the write succeeded.
     */
    boolean setFavoriteStations(String data) {
        return getSharedPreferences().edit().putString(FAVORITE_STATIONS, data).commit();
    }

    int getAppLaunchesCount() {
        return getSharedPreferences().getInt(APP_LAUNCHES_COUNT, 0);
    }

    boolean setAppLaunchesCount(int data) {
        return getSharedPreferences().edit().putInt(APP_LAUNCHES_COUNT, data).commit();
    }

    String getAppLaunchesDates() {
        return getSharedPreferences().getString(APP_LAUNCHES_DATES, "[]");
    }

    boolean setAppLaunchesDates(String data) {
        return getSharedPreferences().edit().putString(APP_LAUNCHES_DATES, data).commit();
    }

}
