/*
 * Lets the train-movements presenter fill the list, switch list and empty-text visibility, toggle
 * the refresh spinner and offer a retry.
 */
package ie.nordadex.live.view.activity;

import ie.nordadex.live.data.model.TrainMovements;
import ie.nordadex.live.view.BaseView;

import java.util.List;

public interface ActivityTrainMovementsView extends BaseView {

    void setTrainMovementsList(List<TrainMovements> trainMovements);

    void setEmptyListVisibility(boolean visible);

    void setTrainMovementsListVisibility(boolean visible);

    void setRefreshing(boolean visible);

    void showRetryLoadTrainMovements();

}
