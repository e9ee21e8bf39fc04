/*
 * Presents the home screen's favorite stations tab. Binding a view hides both the empty state and
 * the list, then loads favorites from StationService, so exactly one of the two becomes visible.
 * Removing a station tracks the event, updates the service, shows a confirmation and reloads the
 * list. Selecting a station starts the station detail activity with the station as an extra.
 */
package ie.nordadex.live.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import ie.nordadex.live.R;
import ie.nordadex.live.analytics.GATracker;
import ie.nordadex.live.data.model.Station;
import ie.nordadex.live.data.service.StationService;
import ie.nordadex.live.view.activity.ActivityStation;
import ie.nordadex.live.view.fragment.FragmentHomeFavoritesView;

import java.util.List;

import javax.inject.Inject;

/**
 * Home Fragment Favorite Stations Presenter
 */

public class FragmentHomeFavoritesPresenterImpl extends BasePresenterImpl<FragmentHomeFavoritesView>
        implements FragmentHomeFavoritesPresenter {

    private Context context;
    private StationService stationService;

    @Inject
    public FragmentHomeFavoritesPresenterImpl(Context context, StationService stationService) {
        super();
        this.context = context;
        this.stationService = stationService;
    }

    /**
     * Prepare the favorites fragment
     *
     * @param view The Favorite Stations Fragment view
     */
    @Override
    public void bindView(FragmentHomeFavoritesView view) {
        super.bindView(view);

        // Both areas start hidden so that nothing stale shows before loadFavoriteStations decides
        // which one to display.
        getView().setEmptyListVisibility(false);
        getView().setFavoriteStationsVisibility(false);

        loadFavoriteStations();
    }

    /**
     * Load Favorite Stations list, if any
     */
    @Override
    public void loadFavoriteStations() {
        // The service must return a non-null list, because isEmpty is called on it directly.
        List<Station> stationList = stationService.getFavoriteStations();

        boolean isEmpty = stationList.isEmpty();
        getView().setEmptyListVisibility(isEmpty);
        getView().setFavoriteStationsVisibility(!isEmpty);

        // The list is handed to the view only when it has entries. With 0 favorites, the view
        // keeps whatever list it had before, and that list is hidden.
        if (!isEmpty) {
            getView().setFavoriteStations(stationList);
        }
    }

    /**
     * Delete Station from favorites
     *
     * @param station The station to be deleted
     */
    @Override
    public void removeStation(Station station) {
        trackStationRemoved(station);

        // The station is removed before the reload below, so the refreshed list no longer contains
        // it.
        stationService.removeFromFavoriteStations(station);
        getView().showStationRemovedFavoritesMessage(
                context.getResources().getString(R.string.message_station_removed_from_favorites));

        // Reloading recomputes visibility, so removing the last favorite switches the view to the
        // empty state.
        loadFavoriteStations();
    }

    /**
     * Tracks the station removed action
     */
    protected void trackStationRemoved(Station station) {
        Bundle params = new Bundle();
        params.putString("item_id", station.getCode());
        params.putString("item_name", station.getDescription());
        GATracker.trackEvent(context, GATracker.FRAGMENT_HOME_FAVORITES_EVENT_STATION_REMOVED, params);
    }

    /**
     * Show Station information
     *
     * @param station The station to show detail
     */
    @Override
    public void onStationSelected(Station station) {
        trackStationSelected(station);

        Intent detailIntent = new Intent(context, ActivityStation.class);
        detailIntent.putExtra(ActivityStation.INTENT_EXTRAS_STATION, station);
        // Needed because the activity is started from the injected context rather than from the
        // fragment.
        detailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(detailIntent);
    }

    /**
     * Tracks the station selected action
     */
    protected void trackStationSelected(Station station) {
        Bundle params = new Bundle();
        params.putString("item_id", station.getCode());
        params.putString("item_name", station.getDescription());
        GATracker.trackEvent(context, GATracker.FRAGMENT_HOME_FAVORITES_EVENT_STATION_SELECTED, params);
    }

}
