/*
 * Dagger Factory for FragmentHomeSearchPresenter, the presenter in this set with the most
 * dependencies. It keeps the PresenterModule and four providers, Context, SchedulerProvider,
 * StationsInteractor and StationService, and on each get() resolves all four in that order before
 * calling provideFragmentHomeSearchPresenter. create() is the static constructor wrapper, and the
 * proxy method runs the module method with arguments the caller already has.
 */
package ie.nordadex.live.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ie.nordadex.live.data.service.StationService;
import ie.nordadex.live.interactor.StationsInteractor;
import ie.nordadex.live.presenter.FragmentHomeSearchPresenter;
import ie.nordadex.live.rest.scheduler.SchedulerProvider;

import javax.inject.Provider;

public final class PresenterModule_ProvideFragmentHomeSearchPresenterFactory implements Factory<FragmentHomeSearchPresenter> {
  private final PresenterModule module;

  private final Provider<Context> contextProvider;

  /**
   * Holds a Provider of SchedulerProvider, not a SchedulerProvider itself; its get() yields the
   * scheduler source passed to the presenter.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<StationsInteractor> stationsInteractorProvider;

  private final Provider<StationService> stationServiceProvider;

  public PresenterModule_ProvideFragmentHomeSearchPresenterFactory(PresenterModule module, Provider<Context> contextProvider, Provider<SchedulerProvider> schedulerProvider, Provider<StationsInteractor> stationsInteractorProvider, Provider<StationService> stationServiceProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
    this.schedulerProvider = schedulerProvider;
    this.stationsInteractorProvider = stationsInteractorProvider;
    this.stationServiceProvider = stationServiceProvider;
  }

  @Override 
  public FragmentHomeSearchPresenter get() {  
    // The argument order here must match the module method's parameter list exactly; a null result
    // makes checkNotNull throw a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideFragmentHomeSearchPresenter(contextProvider.get(), schedulerProvider.get(), stationsInteractorProvider.get(), stationServiceProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the module and the four providers in the same order as the constructor, so a change to
   * the module signature must be mirrored here and in the constructor.
   */
  public static Factory<FragmentHomeSearchPresenter> create(PresenterModule module, Provider<Context> contextProvider, Provider<SchedulerProvider> schedulerProvider, Provider<StationsInteractor> stationsInteractorProvider, Provider<StationService> stationServiceProvider) {  
    return new PresenterModule_ProvideFragmentHomeSearchPresenterFactory(module, contextProvider, schedulerProvider, stationsInteractorProvider, stationServiceProvider);
  }

  /** Proxies {@link PresenterModule#provideFragmentHomeSearchPresenter(Context, SchedulerProvider, StationsInteractor, StationService)}. */
  public static FragmentHomeSearchPresenter proxyProvideFragmentHomeSearchPresenter(PresenterModule instance, Context context, SchedulerProvider schedulerProvider, StationsInteractor stationsInteractor, StationService stationService) {  
    // Returns the module's result directly with no null check and no provider lookups.
    return instance.provideFragmentHomeSearchPresenter(context, schedulerProvider, stationsInteractor, stationService);
  }
}
