package ie.nordadex.live.view.fragment;

import ie.nordadex.live.data.model.Station;
import ie.nordadex.live.view.BaseView;

import java.util.List;

/**
 * {@link FragmentHomeSearch} view interface
 */
public interface FragmentHomeSearchView extends BaseView {

    /**
     * Called to check if the view is currently being displayed to the user
     */
    boolean isViewVisible();

    /**
     * Shows the retry load stations message
     */
    void showRetryLoadStations();

    /**
     * Sets the stations
     */
    void setStationList(List<Station> stationList);

    /**
     * Sets visibility of the loading view
     */
    void setLoadingVisibility(boolean visible);

    /**
     * Sets visibility of the empty list
     */
    void setEmptyListVisibility(boolean visible);

    /**
     * Sets visibility of the station list
     */
    void setStationListVisibility(boolean visible);
}
