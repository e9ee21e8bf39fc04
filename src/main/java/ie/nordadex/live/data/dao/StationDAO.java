/*
 * Keeps the favourite-stations list as JSON through SharedPreferencesManager, matching stations by
 * code. Each method reads the whole list, changes it in memory and writes it back.
 */
package ie.nordadex.live.data.dao;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ie.nordadex.live.data.model.Station;

import java.util.List;

import javax.inject.Inject;

public class StationDAO {

    private SharedPreferencesManager sharedPreferencesManager;

    @Inject
    public StationDAO(SharedPreferencesManager sharedPreferencesManager) {
        this.sharedPreferencesManager = sharedPreferencesManager;
    }

    /**
     * Get favorite stations
     * @return favorite stations
     */
    public List<Station> getFavoriteStations() {
        // Parses the stored JSON into a fresh list on every call, so edits to the result persist
        // only after a setter call.
        return new Gson().fromJson(sharedPreferencesManager.getFavoriteStations(), new TypeToken<List<Station>>(){}.getType());
    }

    /**
     * Add station to favorites list
     * @param station the station to be added
     */
    public void addToFavoriteStations(Station station) {
        List<Station> stations = getFavoriteStations();
        // A station whose code is already stored is skipped, so the list holds no duplicate codes.
        for (Station s : stations) {
            if (s.getCode().equals(station.getCode())) {
                return;
            }
        }

        stations.add(station);
        sharedPreferencesManager.setFavoriteStations(new Gson().toJson(stations));
    }

    /**
     * Remove station from favorites list
     * @param station the station to be removed
     */
    public void removeFromFavoriteStations(Station station) {
        List<Station> stations = getFavoriteStations();
        // Removes only the first entry with a matching code and writes only when one is found.
        for (Station s : stations) {
            if (s.getCode().equals(station.getCode())) {
                stations.remove(s);
                sharedPreferencesManager.setFavoriteStations(new Gson().toJson(stations));
                // Stops iterating right after removal; continuing the for-each over the changed
                // list could throw ConcurrentModificationException.
                break;
            }
        }
    }
}
