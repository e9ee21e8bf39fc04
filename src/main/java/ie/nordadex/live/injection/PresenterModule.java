/*
 * Tells Dagger how to build each presenter the screens ask for. Every @Provides method takes its
 * dependencies as parameters, which Dagger resolves from the object graph, and returns a new
 * object built with the new operator, typed as the presenter interface or class that callers
 * inject. The module keeps no fields and none of its methods declares a scope, so each request for
 * a presenter runs the method again and gives a fresh instance. The
 * PresenterModule_Provide...Factory classes call these methods by name with arguments in this
 * order, so they must stay in step with any change to a signature here.
 */
package ie.nordadex.live.injection;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import ie.nordadex.live.data.service.AppService;
import ie.nordadex.live.data.service.StationService;
import ie.nordadex.live.event.RxStationDataEventBus;
import ie.nordadex.live.interactor.StationsInteractor;
import ie.nordadex.live.interactor.TrainsInteractor;
import ie.nordadex.live.presenter.ActivityHomePresenter;
import ie.nordadex.live.presenter.ActivityHomePresenterImpl;
import ie.nordadex.live.presenter.ActivityStationPresenter;
import ie.nordadex.live.presenter.ActivityStationPresenterImpl;
import ie.nordadex.live.presenter.ActivityTrainMovementsPresenter;
import ie.nordadex.live.presenter.ActivityTrainMovementsPresenterImpl;
import ie.nordadex.live.presenter.FragmentHomeFavoritesPresenter;
import ie.nordadex.live.presenter.FragmentHomeFavoritesPresenterImpl;
import ie.nordadex.live.presenter.FragmentHomeSearchPresenter;
import ie.nordadex.live.presenter.FragmentHomeSearchPresenterImpl;
import ie.nordadex.live.presenter.FragmentStationNorthboundPresenter;
import ie.nordadex.live.presenter.FragmentStationTimePresenter;
import ie.nordadex.live.rest.scheduler.SchedulerProvider;

/**
 * This is a Dagger module. We use this class to create
 * Presenter instances.
 */
@Module
public class PresenterModule {

    @Provides
    ActivityHomePresenter provideActivityHomePresenter(final Context context, final StationService stationService, final AppService appService){
        return new ActivityHomePresenterImpl(context, stationService, appService);
    }

    /**
     * Arguments are passed to the constructor in the same order they arrive; the search presenter
     * is the only home-screen presenter here that also needs a SchedulerProvider and
     * StationsInteractor.
     */
    @Provides
    FragmentHomeSearchPresenter provideFragmentHomeSearchPresenter(final Context context, final SchedulerProvider schedulerProvider, final StationsInteractor stationsInteractor, final StationService stationService){
        return new FragmentHomeSearchPresenterImpl(context, schedulerProvider, stationsInteractor, stationService);
    }

    /**
     * Needs only the Context and StationService, so it has the smallest dependency set of the
     * home-screen presenters.
     */
    @Provides
    FragmentHomeFavoritesPresenter provideFragmentHomeFavoritesPresenter(final Context context, final StationService stationService){
        return new FragmentHomeFavoritesPresenterImpl(context, stationService);
    }

    /**
     * Same two dependencies as the favorites presenter, handed straight to
     * ActivityStationPresenterImpl.
     */
    @Provides
    ActivityStationPresenter provideActivityStationPresenter(final Context context, final StationService stationService){
        return new ActivityStationPresenterImpl(context, stationService);
    }

    /**
     * Returns the concrete FragmentStationNorthboundPresenter class, not an interface, so
     * consumers must inject that class type; the factory that calls this method is
     * PresenterModule_ProvideFragmentStationAlphabeticPresenterFactory.
     */
    @Provides
    FragmentStationNorthboundPresenter provideFragmentStationAlphabeticPresenter(final Context context, final SchedulerProvider schedulerProvider, final StationsInteractor stationsInteractor, final RxStationDataEventBus rxStationDataEventBus){
        return new FragmentStationNorthboundPresenter(context, schedulerProvider, stationsInteractor, rxStationDataEventBus);
    }

    /**
     * Takes the same four dependency types as the northbound presenter, including
     * RxStationDataEventBus; whether both presenters see one bus instance depends on how that bus
     * is bound elsewhere in the graph.
     */
    @Provides
    FragmentStationTimePresenter provideFragmentStationTimePresenter(final Context context, final SchedulerProvider schedulerProvider, final StationsInteractor stationsInteractor, final RxStationDataEventBus rxStationDataEventBus){
        return new FragmentStationTimePresenter(context, schedulerProvider, stationsInteractor, rxStationDataEventBus);
    }

    /**
     * The only presenter here that depends on TrainsInteractor instead of StationsInteractor; the
     * return type is the ActivityTrainMovementsPresenter interface.
     */
    @Provides
    ActivityTrainMovementsPresenter provideActivityTrainMovementsPresenterImpl(final Context context, final SchedulerProvider schedulerProvider, final TrainsInteractor trainsInteractor){
        return new ActivityTrainMovementsPresenterImpl(context, schedulerProvider, trainsInteractor);
    }
}
