package ie.nordadex.live.data.dao;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Keeps launch statistics in shared preferences: a running count plus a JSON list of distinct
 * launch days.
 */
public class AppDAO {

    private SharedPreferencesManager sharedPreferencesManager;

    @Inject
    public AppDAO(SharedPreferencesManager sharedPreferencesManager) {
        this.sharedPreferencesManager = sharedPreferencesManager;
    }

    /**
     * Retrieves number of app launches
     *
     * @return app launches count
     */
    public int getAppLaunchesCount() {
        return sharedPreferencesManager.getAppLaunchesCount();
    }


    /**
     * Increase number of app launches
     */
    public void increaseAppLaunchesCount() {
        // Increase launches count
        sharedPreferencesManager.setAppLaunchesCount(getAppLaunchesCount() + 1);

        // Save a unique date for each day the app has launched
        String launchDate = getAppLauncherDate();
        // With nothing stored, the default "[]" parses to an empty, mutable list, so add works on
        // first launch.
        List<String> launchDates = getAppLaunchesDates();
        // Only the first launch of a day adds an entry, so the list size equals the number of
        // distinct launch days.
        if (!launchDates.contains(launchDate)) {
            launchDates.add(launchDate);
            sharedPreferencesManager.setAppLaunchesDates(new Gson().toJson(launchDates));
        }
    }


    /**
     * Retrieves array of dates the app has launched
     *
     * @return a list of unique app launch days
     */
    public List<String> getAppLaunchesDates() {
        return new Gson().fromJson(sharedPreferencesManager.getAppLaunchesDates(), new TypeToken<List<String>>() {}.getType());
    }


    private String getAppLauncherDate() {
        // Day key of year, month and day joined by dashes, using the default locale and the
        // device's current time zone.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }
}
