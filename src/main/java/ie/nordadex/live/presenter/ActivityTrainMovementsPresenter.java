/*
 * Train movements screen presenter contract. Refresh and pullToRefresh both take the station data
 * that identifies the train to load.
 */
package ie.nordadex.live.presenter;

import ie.nordadex.live.data.model.StationData;
import ie.nordadex.live.view.activity.ActivityTrainMovementsView;

/**
 * Activity Train Movements Presenter
 */

public interface ActivityTrainMovementsPresenter extends BasePresenter<ActivityTrainMovementsView> {

    /**
     * The StationData supplies the train code and train date used for the lookup.
     */
    void loadTrainMovements(StationData stationData);

    void refresh(StationData stationData);

    void pullToRefresh(StationData stationData);

}
