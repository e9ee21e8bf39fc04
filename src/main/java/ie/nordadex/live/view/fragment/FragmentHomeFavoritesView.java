package ie.nordadex.live.view.fragment;

import ie.nordadex.live.data.model.Station;
import ie.nordadex.live.view.BaseView;

import java.util.List;

/**
 * {@link FragmentHomeFavorites} view interface
 */
public interface FragmentHomeFavoritesView extends BaseView {

    /**
     * Sets the current favorite stations
     */
    void setFavoriteStations(List<Station> stationList);

    /**
     * Sets visibility of the favorite stations
     */
    void setFavoriteStationsVisibility(boolean visible);

    /**
     * Sets visibility of the empty list
     */
    void setEmptyListVisibility(boolean visible);

    /**
     * Shows the message when station is removed from favorites
     *
     * @param message - message to show
     */
    void showStationRemovedFavoritesMessage(String message);
}
