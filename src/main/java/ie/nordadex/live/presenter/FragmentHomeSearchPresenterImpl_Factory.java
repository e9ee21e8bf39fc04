/*
 * Builds a FragmentHomeSearchPresenterImpl for dependency injection. get() takes one value from
 * each of the four providers, passes them to the constructor, then runs the members injector on
 * the new object. Each get() call creates a fresh presenter, and nothing is cached here.
 */
package ie.nordadex.live.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import ie.nordadex.live.data.service.StationService;
import ie.nordadex.live.interactor.StationsInteractor;
import ie.nordadex.live.rest.scheduler.SchedulerProvider;

import javax.inject.Provider;

public final class FragmentHomeSearchPresenterImpl_Factory implements Factory<FragmentHomeSearchPresenterImpl> {
  /**
   * Applied after construction to inject any fields or methods of the presenter.
   */
  private final MembersInjector<FragmentHomeSearchPresenterImpl> fragmentHomeSearchPresenterImplMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<StationsInteractor> stationsInteractorProvider;

  private final Provider<StationService> stationServiceProvider;

  /**
   * Providers are stored rather than called, so dependencies are resolved again at each get().
   */
  public FragmentHomeSearchPresenterImpl_Factory(MembersInjector<FragmentHomeSearchPresenterImpl> fragmentHomeSearchPresenterImplMembersInjector, Provider<Context> contextProvider, Provider<SchedulerProvider> schedulerProvider, Provider<StationsInteractor> stationsInteractorProvider, Provider<StationService> stationServiceProvider) {  
    this.fragmentHomeSearchPresenterImplMembersInjector = fragmentHomeSearchPresenterImplMembersInjector;
    this.contextProvider = contextProvider;
    this.schedulerProvider = schedulerProvider;
    this.stationsInteractorProvider = stationsInteractorProvider;
    this.stationServiceProvider = stationServiceProvider;
  }

  @Override
  public FragmentHomeSearchPresenterImpl get() {  
    // Argument order must match the constructor: context, scheduler provider, stations interactor,
    // station service.
    return MembersInjectors.injectMembers(fragmentHomeSearchPresenterImplMembersInjector, new FragmentHomeSearchPresenterImpl(contextProvider.get(), schedulerProvider.get(), stationsInteractorProvider.get(), stationServiceProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor, returning the instance typed as a Factory.
   */
  public static Factory<FragmentHomeSearchPresenterImpl> create(MembersInjector<FragmentHomeSearchPresenterImpl> fragmentHomeSearchPresenterImplMembersInjector, Provider<Context> contextProvider, Provider<SchedulerProvider> schedulerProvider, Provider<StationsInteractor> stationsInteractorProvider, Provider<StationService> stationServiceProvider) {  
    return new FragmentHomeSearchPresenterImpl_Factory(fragmentHomeSearchPresenterImplMembersInjector, contextProvider, schedulerProvider, stationsInteractorProvider, stationServiceProvider);
  }
}
