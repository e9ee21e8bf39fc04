/*
 * Favorites tab presenter contract for listing saved stations, opening one and removing one.
 */
package ie.nordadex.live.presenter;

import ie.nordadex.live.data.model.Station;
import ie.nordadex.live.view.fragment.FragmentHomeFavoritesView;

/**
 * Home Fragment Favorite Stations Presenter
 */

public interface FragmentHomeFavoritesPresenter extends BasePresenter<FragmentHomeFavoritesView> {

    void loadFavoriteStations();

    /**
     * Opens the detail screen for the chosen station.
     */
    void onStationSelected(Station station);

    void removeStation(Station station);

}
