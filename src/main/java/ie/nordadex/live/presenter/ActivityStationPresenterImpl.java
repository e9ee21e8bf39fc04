/*
 * Presents one station's detail screen. Every action first logs an analytics event through
 * GATracker, with the station code and description as parameters, and then does its work. The
 * favorite actions change StationService and ask the bound view to show a localized confirmation.
 * Opening the map builds a geo intent for one specific maps app and starts it only if that app can
 * handle it. Dagger builds instances through the injected constructor.
 */
package ie.nordadex.live.presenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import ie.nordadex.live.R;
import ie.nordadex.live.analytics.GATracker;
import ie.nordadex.live.data.model.Station;
import ie.nordadex.live.data.service.StationService;
import ie.nordadex.live.view.activity.ActivityStationView;

import javax.inject.Inject;

/**
 * Activity Station Presenter
 */

public class ActivityStationPresenterImpl extends BasePresenterImpl<ActivityStationView> implements ActivityStationPresenter {

    private Context context;
    private StationService stationService;

    @Inject
    public ActivityStationPresenterImpl(Context context, StationService stationService) {
        super();
        this.context = context;
        this.stationService = stationService;
    }

    /**
     * Adds the station to fav list
     *
     * @param station The station to be added to favorites
     */
    @Override
    public void addStationToFavorites(Station station) {
        // The event is tracked before the station is stored, so it is logged even if the service
        // call throws.
        trackStationFavoriteAdded(station);

        stationService.addToFavoriteStations(station);
        // The message text comes from the injected context's resources, not from the view, and a
        // view must be bound.
        getView().showStationAddedToFavoritesMessage(context.getResources().getString(R.string.message_station_added_to_favorites));
    }

    /**
     * Track add to favorites
     */
    protected void trackStationFavoriteAdded(Station station) {
        Bundle params = new Bundle();
        // These parameter keys are the same ones used by the remove and open-map events, so the
        // three events can be matched by station.
        params.putString("item_id", station.getCode());
        params.putString("item_name", station.getDescription());
        GATracker.trackEvent(context, GATracker.ACTIVITY_STATION_EVENT_FAVORITE_ADDED, params);
    }

    /**
     * Removes station from favorites
     *
     * @param station The station to be removed from favorites
     */
    @Override
    public void removeStationFromFavorites(Station station) {
        trackStationFavoriteRemoved(station);

        // Unlike the favorites fragment, this presenter does not reload any list after the
        // removal; it only shows the message.
        stationService.removeFromFavoriteStations(station);
        getView().showStationRemovedFavoritesMessage(context.getResources().getString(R.string.message_station_removed_from_favorites));
    }

    /**
     * Track remove from favorites
     */
    protected void trackStationFavoriteRemoved(Station station) {
        Bundle params = new Bundle();
        params.putString("item_id", station.getCode());
        params.putString("item_name", station.getDescription());
        GATracker.trackEvent(context, GATracker.ACTIVITY_STATION_EVENT_FAVORITE_REMOVED, params);
    }

    /**
     * Open google maps in the station location
     *
     * @param station The selected station
     */
    @Override
    public void showMap(Station station) {
        trackStationOpenMap(station);

        // The 0,0 centre is combined with a query for the coordinates and a label. For example,
        // latitude 53.35, longitude -6.26 and the description Main St give
        // geo:0,0?q=53.35,-6.26(Main%20St). The description is URI-encoded so that spaces and
        // brackets cannot break the query.
        Uri geoLocation = Uri.parse("geo:0,0?q=" + station.getLatitude() + "," + station.getLongitude() + "(" + Uri.encode(station.getDescription()) + ")");
        Intent intent = new Intent(Intent.ACTION_VIEW, geoLocation);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Setting the package restricts the intent to that single app, so other map apps are not
        // offered.
        intent.setPackage("com.google.android.apps.maps");
        // resolveActivity returns null when no installed activity in that package handles the
        // intent. In that case nothing is started and the user sees no message, although the
        // open-map event has already been tracked.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    /**
     * Track open map
     */
    protected void trackStationOpenMap(Station station) {
        Bundle params = new Bundle();
        params.putString("item_id", station.getCode());
        params.putString("item_name", station.getDescription());
        GATracker.trackEvent(context, GATracker.ACTIVITY_STATION_EVENT_OPEN_MAP, params);
    }

}
