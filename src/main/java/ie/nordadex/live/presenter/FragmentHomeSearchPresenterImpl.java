/*
 * Loads all stations each time a view is bound, keeps the full list as a cache, and pushes sorted,
 * filtered lists from it to the search view. Loading runs on the io scheduler and delivers on the
 * main scheduler, while filtering runs synchronously over the cache on the caller's thread. A
 * chosen station is logged with the last search text and opened in a new activity. bindView must
 * come before any other call, because every method reaches the view through getView().
 */
package ie.nordadex.live.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import ie.nordadex.live.analytics.GATracker;
import ie.nordadex.live.data.model.Station;
import ie.nordadex.live.data.service.StationService;
import ie.nordadex.live.interactor.DefaultObserver;
import ie.nordadex.live.interactor.DefaultSafeObserver;
import ie.nordadex.live.interactor.StationsInteractor;
import ie.nordadex.live.rest.model.GetAllStationsRequestResult;
import ie.nordadex.live.rest.scheduler.SchedulerProvider;
import ie.nordadex.live.view.activity.ActivityStation;
import ie.nordadex.live.view.fragment.FragmentHomeSearchView;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import rx.Observable;

public class FragmentHomeSearchPresenterImpl
	extends BasePresenterImpl<FragmentHomeSearchView>
	implements FragmentHomeSearchPresenter {

	private Context context;
	private SchedulerProvider schedulerProvider;
	private StationsInteractor stationsInteractor;
	private StationService stationService;

	/**
	 * Full, unfiltered result of the last successful load. It stays null until one arrives, and
	 * while it is null filterStations does nothing.
	 */
	private List<Station> stationsListCache;
	/**
	 * Last text passed to filterStations, sent with the selection event; null if no filter has
	 * been applied yet.
	 */
	private String searchFilter;
	/**
	 * Observer of the latest load; unsubscribed when another load starts or the view is unbound.
	 */
	private DefaultSafeObserver<GetAllStationsRequestResult> loadStationsObserver;

	@Inject
	public FragmentHomeSearchPresenterImpl(
			Context context,
			SchedulerProvider schedulerProvider,
			StationsInteractor stationsInteractor,
			StationService stationService) {
		super();
		this.context = context;
		this.schedulerProvider = schedulerProvider;
		this.stationsInteractor = stationsInteractor;
		this.stationService = stationService;
	}

	@Override
	public void bindView(FragmentHomeSearchView view) {
		super.bindView(view);

		// Both lists start hidden, so only the loading indicator shows until the first result or
		// error arrives.
		getView().setEmptyListVisibility(false);
		getView().setStationListVisibility(false);

		loadStations();
	}

	@Override
	public void unbindView() {
		super.unbindView();
		if (loadStationsObserver != null) {
			loadStationsObserver.unsubscribe();
		}
	}

	@Override
	public void loadStations() {
		getView().setEmptyListVisibility(false);
		getView().setLoadingVisibility(true);
		if (loadStationsObserver != null) {
			loadStationsObserver.unsubscribe();
		}

		stationsInteractor.getAllStations()
				.subscribeOn(schedulerProvider.io())
				.observeOn(schedulerProvider.mainThread())
				.subscribe(loadStationsObserver = new DefaultSafeObserver<>(new DefaultObserver<GetAllStationsRequestResult>() {
					@Override
					public void onNext(GetAllStationsRequestResult getAllStationsRequestResult) {
						// The cache keeps the full list so later filters start from it instead of
						// from an already filtered subset.
						setStationsListCache(getAllStationsRequestResult.getStations());
						setStations(getAllStationsRequestResult.getStations());
						manageStationListVisibility();
						getView().setLoadingVisibility(false);
					}

					@Override
					public void onError(Throwable e) {
						getView().setLoadingVisibility(false);
						getView().setEmptyListVisibility(true);
						// Retry is offered only while the view is visible; otherwise just the
						// empty state remains.
						if (getView().isViewVisible())
							getView().showRetryLoadStations();
					}
				}));
	}

	@Override
	public void filterStations(String filter) {
		if (getStationsListCache() == null){
			return;
		}
		searchFilter = filter;
		// Observable.from over an in-memory list emits synchronously, so the view is updated
		// before this call returns. Matching is case-insensitive under Locale.ROOT: the filter
		// "cen" matches the description "Central". When nothing matches, an empty list is shown,
		// and list visibility stays as the cache set it.
		Observable
				.from(getStationsListCache())
				.filter(station -> station.getDescription()
						.toLowerCase(Locale.ROOT)
						.contains(filter.toLowerCase(Locale.ROOT)))
				.toList()
				.subscribe(this::setStations);

	}

	@Override
	public void onStationSelected(Station station) {
		trackStationSelected(station);
		Intent intent = new Intent(context, ActivityStation.class);
		intent.putExtra(ActivityStation.INTENT_EXTRAS_STATION, station);
		// NEW_TASK is needed because the injected context may not be an Activity, and starting an
		// activity from such a context requires this flag.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	protected void trackStationSelected(Station station) {
		Bundle bundle = new Bundle();
		bundle.putString("item_id", station.getCode());
		bundle.putString("item_name", station.getDescription());
		bundle.putString("search_term", searchFilter);
		GATracker.trackEvent(context, GATracker.FRAGMENT_HOME_SEARCH_EVENT_STATION_SELECTED, bundle);
	}

	protected void setStations(List<Station> stations) {
		getView().setStationList(stationService.sortByDescription(stations));
	}

	protected List<Station> getStationsListCache() {
		return stationsListCache;
	}

	protected void setStationsListCache(List<Station> stationsListCache) {
		this.stationsListCache = stationsListCache;
	}

	/**
	 * Visibility follows the cache, not the filtered list, so a filter that matches nothing still
	 * shows the empty list rather than the empty state.
	 */
	protected void manageStationListVisibility() {
		boolean emptyListVisibility =
				getStationsListCache() == null || getStationsListCache().isEmpty();
		getView().setEmptyListVisibility(emptyListVisibility);
		getView().setStationListVisibility(!emptyListVisibility);
	}
}
