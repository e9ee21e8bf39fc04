package ie.nordadex.live.presenter;

import android.content.Context;
import android.os.Bundle;

import ie.nordadex.live.analytics.GATracker;
import ie.nordadex.live.data.model.StationData;
import ie.nordadex.live.data.model.TrainMovements;
import ie.nordadex.live.interactor.DefaultObserver;
import ie.nordadex.live.interactor.TrainsInteractor;
import ie.nordadex.live.rest.model.GetTrainMovementsRequestResult;
import ie.nordadex.live.rest.scheduler.SchedulerProvider;
import ie.nordadex.live.view.activity.ActivityTrainMovementsView;

import io.reactivex.observers.SafeObserver;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * Activity Train Movements Presenter
 */

public class ActivityTrainMovementsPresenterImpl extends BasePresenterImpl<ActivityTrainMovementsView>
        implements ActivityTrainMovementsPresenter {

    private final Context context;
    private final SchedulerProvider schedulerProvider;
    private final TrainsInteractor trainsInteractor;

    /**
     * Last filtered list. It is null until the first successful load and is kept when a later load
     * fails.
     */
    private List<TrainMovements> trainMovementsCache;

    /**
     * Observer of the latest load; disposed when another load starts or the view is unbound.
     */
    private SafeObserver<GetTrainMovementsRequestResult> trainMovementsObserver;

    @Inject
    public ActivityTrainMovementsPresenterImpl(Context context, SchedulerProvider schedulerProvider, TrainsInteractor trainsInteractor) {
        super();
        this.context = context;
        this.schedulerProvider = schedulerProvider;
        this.trainsInteractor = trainsInteractor;
    }

    @Override
    public void unbindView() {
        super.unbindView();
        if (trainMovementsObserver != null) {
            trainMovementsObserver.dispose();
        }
    }

    /**
     * Load train movements from the API activates the progress bar
     * <p>
     * Upon completion, the method hides the progress bar and filter the train movements result before
     * displaying it.
     * Upon error, the method hides the progress bar, manage station list visibility
     * and shows a retry option
     */
    @Override
    public void loadTrainMovements(StationData stationData) {
        getView().setRefreshing(true);
        // Hidden while loading; the result or error path sets it again.
        getView().setEmptyListVisibility(false);
        if (trainMovementsObserver != null) {
            trainMovementsObserver.dispose();
        }

        // Fetched on the io scheduler and delivered on the main thread, because the callbacks
        // touch the view.
        trainsInteractor.getTrainMovements(stationData.getTrainCode(), stationData.getTrainDate())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(trainMovementsObserver = new SafeObserver<>(new DefaultObserver<GetTrainMovementsRequestResult>() {
                    @Override
                    public void onNext(GetTrainMovementsRequestResult result) {
                        getView().setRefreshing(false);
                        filterTrainMovementsAndShowList(result.getTrainMovements());
                    }

                    @Override
                    public void onError(Throwable t) {
                        getView().setRefreshing(false);
                        // After a failure, visibility follows the previous cache, so earlier
                        // results stay on screen.
                        manageStationListVisibility();
                        getView().showRetryLoadTrainMovements();
                    }
                }));
    }

    /**
     * Refresh the train movements
     *
     * @param stationData The selected station data
     */
    @Override
    public void refresh(StationData stationData) {
        // Tracked before loading, so every refresh counts even when the load fails.
        trackRefreshEvent();
        loadTrainMovements(stationData);
    }

    /**
     * Track refresh
     */
    protected void trackRefreshEvent() {
        GATracker.trackEvent(context, GATracker.ACTIVITY_TRAIN_MOVEMENTS_EVENT_REFRESH, new Bundle());
    }

    /**
     * Refresh the train movements from pull to refresh
     *
     * @param stationData The selected station data
     */
    @Override
    public void pullToRefresh(StationData stationData) {
        trackPullToRefreshEvent();
        loadTrainMovements(stationData);
    }

    /**
     * Track pull to refresh
     */
    protected void trackPullToRefreshEvent() {
        GATracker.trackEvent(context, GATracker.ACTIVITY_TRAIN_MOVEMENTS_EVENT_PULL_TO_REFRESH, new Bundle());
    }

    /**
     * Returns the train movements cache
     *
     * @return The train movements filtered
     */
    public List<TrainMovements> getTrainMovementsCache() {
        return trainMovementsCache;
    }

    /**
     * Stores the filtered train movements
     *
     * @param trainMovements The train movements filtered
     */
    public void setTrainMovementsCache(List<TrainMovements> trainMovements) {
        this.trainMovementsCache = trainMovements;
    }

    /**
     * Filter the train movements
     * Set Train Movements List with the filtered train movements list
     *
     * @param trainMovementsList Unfiltered train movements list
     */
    protected void filterTrainMovementsAndShowList(List<TrainMovements> trainMovementsList) {
        // Drops entries whose location type is "T" and keeps the rest in order. No scheduler is
        // set, so this runs synchronously on the calling thread. A response with no entries gives a
        // null list, which counts as empty.
        Observable.from(trainMovementsList != null ? trainMovementsList : Collections.<TrainMovements>emptyList())
                .filter(trainMovements -> !"T".equals(trainMovements.getLocationType()))
                .toList()
                .subscribe(copyList -> {
                    // The cache is replaced even with an empty list, so an empty result shows the
                    // empty message.
                    setTrainMovementsCache(copyList);
                    // An empty list is not pushed to the view; the old items stay but are hidden
                    // by the next call.
                    if (copyList != null && !copyList.isEmpty()) {
                        getView().setTrainMovementsList(copyList);
                    }
                    manageStationListVisibility();
                });
    }

    /**
     * Checks if station list is empty
     * If yes:  Set Empty List Visibility on
     * Set Train Movements List Visibility off
     * If not:  Set Empty List Visibility off
     * Set Train Movements List Visibility on
     */
    protected void manageStationListVisibility() {
        // A null cache means nothing has loaded yet and counts as empty.
        boolean isEmpty = getTrainMovementsCache() == null || getTrainMovementsCache().isEmpty();
        getView().setEmptyListVisibility(isEmpty);
        getView().setTrainMovementsListVisibility(!isEmpty);
    }

}
