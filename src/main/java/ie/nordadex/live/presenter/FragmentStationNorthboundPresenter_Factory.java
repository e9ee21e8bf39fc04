/*
 * Builds a FragmentStationNorthboundPresenter for dependency injection. get() takes one value from
 * each of the four providers, calls the constructor with them, then runs the members injector on
 * the result. Each get() call produces a new presenter, and none is reused.
 */
package ie.nordadex.live.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import ie.nordadex.live.event.RxStationDataEventBus;
import ie.nordadex.live.interactor.StationsInteractor;
import ie.nordadex.live.rest.scheduler.SchedulerProvider;

import javax.inject.Provider;

public final class FragmentStationNorthboundPresenter_Factory implements Factory<FragmentStationNorthboundPresenter> {
  /**
   * Applied after construction to inject any fields or methods of the presenter.
   */
  private final MembersInjector<FragmentStationNorthboundPresenter> fragmentStationNorthboundPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<StationsInteractor> stationsInteractorProvider;

  private final Provider<RxStationDataEventBus> rxStationEventBusProvider;

  /**
   * Holds providers rather than values, so dependencies are fetched again at each get().
   */
  public FragmentStationNorthboundPresenter_Factory(MembersInjector<FragmentStationNorthboundPresenter> fragmentStationNorthboundPresenterMembersInjector, Provider<Context> contextProvider, Provider<SchedulerProvider> schedulerProvider, Provider<StationsInteractor> stationsInteractorProvider, Provider<RxStationDataEventBus> rxStationEventBusProvider) {  
    this.fragmentStationNorthboundPresenterMembersInjector = fragmentStationNorthboundPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.schedulerProvider = schedulerProvider;
    this.stationsInteractorProvider = stationsInteractorProvider;
    this.rxStationEventBusProvider = rxStationEventBusProvider;
  }

  @Override
  public FragmentStationNorthboundPresenter get() {  
    // Argument order matches the constructor: context, scheduler provider, stations interactor,
    // event bus.
    return MembersInjectors.injectMembers(fragmentStationNorthboundPresenterMembersInjector, new FragmentStationNorthboundPresenter(contextProvider.get(), schedulerProvider.get(), stationsInteractorProvider.get(), rxStationEventBusProvider.get()));
  }

  /**
   * Static entry point equivalent to calling the constructor, typed as a Factory.
   */
  public static Factory<FragmentStationNorthboundPresenter> create(MembersInjector<FragmentStationNorthboundPresenter> fragmentStationNorthboundPresenterMembersInjector, Provider<Context> contextProvider, Provider<SchedulerProvider> schedulerProvider, Provider<StationsInteractor> stationsInteractorProvider, Provider<RxStationDataEventBus> rxStationEventBusProvider) {  
    return new FragmentStationNorthboundPresenter_Factory(fragmentStationNorthboundPresenterMembersInjector, contextProvider, schedulerProvider, stationsInteractorProvider, rxStationEventBusProvider);
  }
}
