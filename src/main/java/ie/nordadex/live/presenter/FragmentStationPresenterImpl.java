/*
 * Shared base for station data presenters. A load fetches data for one station code on the io
 * scheduler and, on the main scheduler, posts the result to an event bus instead of handing it to
 * the view. bindView subscribes this presenter to that bus, so the list reaches the view through
 * that subscription, and every presenter subscribed to the same bus instance receives data loaded
 * by any of them. Selecting an entry logs an event and opens the train movements screen. bindView
 * must precede the other calls: each one uses getView(), and unbindView expects the bus
 * subscription to exist.
 */
package ie.nordadex.live.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import ie.nordadex.live.analytics.GATracker;
import ie.nordadex.live.data.model.Station;
import ie.nordadex.live.data.model.StationData;
import ie.nordadex.live.event.RxStationDataEventBus;
import ie.nordadex.live.interactor.DefaultObserver;
import ie.nordadex.live.interactor.DefaultSafeObserver;
import ie.nordadex.live.interactor.StationsInteractor;
import ie.nordadex.live.rest.model.GetStationDataByCodeRequestResult;
import ie.nordadex.live.rest.scheduler.SchedulerProvider;
import ie.nordadex.live.view.activity.ActivityTrainMovements;
import ie.nordadex.live.view.fragment.FragmentStationView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Subscription;

abstract class FragmentStationPresenterImpl
	extends BasePresenterImpl<FragmentStationView>
	implements FragmentStationPresenter {

	private Context context;
	private SchedulerProvider schedulerProvider;
	private StationsInteractor stationsInteractor;
	private RxStationDataEventBus rxStationEventBus;
	/**
	 * Subscription to bus events, created in bindView and released in unbindView.
	 */
	private Subscription rxStationDataEventSubscription;
	/**
	 * Last list received from the bus, sorted in place. Whether it is null or empty decides if the
	 * empty view shows.
	 */
	private List<StationData> stationDataListCache;
	/**
	 * Holds only the latest load's observer; a new load or unbindView unsubscribes it.
	 */
	private DefaultSafeObserver<GetStationDataByCodeRequestResult> loadStationDataObserver;

	FragmentStationPresenterImpl(
			Context context,
			SchedulerProvider schedulerProvider,
			StationsInteractor stationsInteractor,
			RxStationDataEventBus rxStationEventBus) {
		super();
		this.context = context;
		this.schedulerProvider = schedulerProvider;
		this.stationsInteractor = stationsInteractor;
		this.rxStationEventBus = rxStationEventBus;
	}

	@Override
	public void bindView(FragmentStationView view) {
		super.bindView(view);

		subscribeToRxStationEventBus();
	}

	@Override
	public void unbindView() {
		super.unbindView();
		getRxStationDataEventSubscription().unsubscribe();
		if (getLoadStationDataObserver() != null) {
			getLoadStationDataObserver().unsubscribe();
		}
	}

	@Override
	public void loadStationData(Station station) {
		setRefreshing(true);
		getView().setEmptyListVisibility(false);

		// Each call builds a new observer and starts its own request; the earlier one is
		// unsubscribed, so only the latest result reaches the view.
		if (getLoadStationDataObserver() != null) {
			getLoadStationDataObserver().unsubscribe();
		}
		setLoadStationDataObserver(new DefaultSafeObserver<>(new DefaultObserver<GetStationDataByCodeRequestResult>() {
			@Override
			public void onNext(GetStationDataByCodeRequestResult getStationDataByCodeRequestResult) {
				// The view is not updated here; it changes only when the bus delivers this list to
				// the subscription made in bindView.
				rxStationEventBus.post(getStationDataByCodeRequestResult.getStationsData());
				setRefreshing(false);
			}

			@Override
			public void onError(Throwable e) {
				if (getView().isViewVisible())
					getView().showRetryLoadStationData();
				// On error the cache is kept, so previously shown data stays visible, and the
				// empty state appears only if nothing was cached.
				manageStationDataListVisibility();
				setRefreshing(false);
			}
		}));

		stationsInteractor.getStationDataByCode(station.getCode())
				.subscribeOn(schedulerProvider.io())
				.observeOn(schedulerProvider.mainThread())
				.subscribe(getLoadStationDataObserver());
	}

	@Override
	public void onStationDataSelected(StationData item) {
		trackStationSelected();
		Intent intent = new Intent(context, ActivityTrainMovements.class);
		intent.putExtra(ActivityTrainMovements.INTENT_EXTRAS_STATION_DATA, item);
		// NEW_TASK allows the activity to start from a context that is not an Activity.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	protected void trackStationSelected() {
		GATracker.trackEvent(context, GATracker.FRAGMENT_STATION_EVENT_TRAIN_SELECTED, new Bundle());
	}

	@Override
	public void pullToRefresh(Station station) {
		// The refresh is logged before the reload starts.
		trackPullToRefreshEvent();
		loadStationData(station);
	}

	protected void trackPullToRefreshEvent() {
		GATracker.trackEvent(context, GATracker.FRAGMENT_STATION_EVENT_PULL_TO_REFRESH, new Bundle());
	}

	protected void subscribeToRxStationEventBus() {
		setRxStationDataEventSubscription(
				rxStationEventBus
						.getEvents()
						.subscribe(rxStationDataEvent ->
								setStationDataList(rxStationDataEvent == null
										? null
										: new ArrayList<>(rxStationDataEvent))));
	}

	protected Subscription getRxStationDataEventSubscription() {
		return rxStationDataEventSubscription;
	}

	protected void setRxStationDataEventSubscription(Subscription rxStationDataEventSubscription) {
		this.rxStationDataEventSubscription = rxStationDataEventSubscription;
	}

	protected DefaultSafeObserver<GetStationDataByCodeRequestResult> getLoadStationDataObserver() {
		return loadStationDataObserver;
	}

	protected void setLoadStationDataObserver(DefaultSafeObserver<GetStationDataByCodeRequestResult> loadStationDataObserver) {
		this.loadStationDataObserver = loadStationDataObserver;
	}

	protected List<StationData> getStationDataListCache() {
		return stationDataListCache;
	}

	protected void setStationDataListCache(List<StationData> stationDataListCache) {
		this.stationDataListCache = stationDataListCache;
	}

	protected void setRefreshing(boolean refreshing) {
		getView().setRefreshing(refreshing);
	}

	protected void setStationDataList(List<StationData> list) {
		setStationDataListCache(list);
		// A null list skips the view update but still recomputes visibility, which then shows the
		// empty state.
		if (list != null) {
			getView().setStationDataList(sort(list));
		}
		manageStationDataListVisibility();
	}

	protected List<StationData> sort(List<StationData> list) {
		// Sorts in place by due-in, ascending: due-in values 12, 3, 7 become 3, 7, 12.
		// Collections.sort is stable, so entries with equal values keep the order the bus
		// delivered.
		Collections.sort(list, (o1, o2) ->
				Integer.valueOf(o1.getDueIn()).compareTo(Integer.valueOf(o2.getDueIn())));
		return list;
	}

	protected void manageStationDataListVisibility() {
		boolean emptyListVisibility =
				getStationDataListCache() == null || getStationDataListCache().isEmpty();
		getView().setEmptyListVisibility(emptyListVisibility);
		getView().setStationDataListVisibility(!emptyListVisibility);
	}

}
