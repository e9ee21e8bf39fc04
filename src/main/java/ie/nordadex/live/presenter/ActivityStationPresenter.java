/*
 * Station detail presenter contract, covering favorite toggling and opening the station on a map.
 */
package ie.nordadex.live.presenter;

import ie.nordadex.live.data.model.Station;
import ie.nordadex.live.view.activity.ActivityStationView;

/**
 * Activity Station Presenter
 */

public interface ActivityStationPresenter extends BasePresenter<ActivityStationView> {

    void addStationToFavorites(Station station);

    void removeStationFromFavorites(Station station);

    /**
     * Opens an external map app centred on the station's coordinates.
     */
    void showMap(Station station);

}
