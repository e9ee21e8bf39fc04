/*
 * Dagger Factory for FragmentStationTimePresenter, wired like the northbound factory but calling
 * PresenterModule.provideFragmentStationTimePresenter. It stores the module and providers for
 * Context, SchedulerProvider, StationsInteractor and RxStationDataEventBus, and each get()
 * resolves these in order and hands them to the module. create() wraps the constructor, and the
 * proxy method invokes the module directly with caller-held arguments.
 */
package ie.nordadex.live.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ie.nordadex.live.event.RxStationDataEventBus;
import ie.nordadex.live.interactor.StationsInteractor;
import ie.nordadex.live.presenter.FragmentStationTimePresenter;
import ie.nordadex.live.rest.scheduler.SchedulerProvider;

import javax.inject.Provider;

public final class PresenterModule_ProvideFragmentStationTimePresenterFactory implements Factory<FragmentStationTimePresenter> {
  private final PresenterModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<StationsInteractor> stationsInteractorProvider;

  /**
   * Supplies the RxStationDataEventBus passed to the presenter; the instance it returns depends on
   * how that bus type is bound in the graph.
   */
  private final Provider<RxStationDataEventBus> rxStationEventBusProvider;

  public PresenterModule_ProvideFragmentStationTimePresenterFactory(PresenterModule module, Provider<Context> contextProvider, Provider<SchedulerProvider> schedulerProvider, Provider<StationsInteractor> stationsInteractorProvider, Provider<RxStationDataEventBus> rxStationEventBusProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
    this.schedulerProvider = schedulerProvider;
    this.stationsInteractorProvider = stationsInteractorProvider;
    this.rxStationEventBusProvider = rxStationEventBusProvider;
  }

  @Override 
  public FragmentStationTimePresenter get() {  
    // Resolves all four providers on each call before invoking the module, so nothing is cached by
    // this factory; a null presenter makes checkNotNull throw instead of returning null.
    return Preconditions.checkNotNull(
        module.provideFragmentStationTimePresenter(contextProvider.get(), schedulerProvider.get(), stationsInteractorProvider.get(), rxStationEventBusProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FragmentStationTimePresenter> create(PresenterModule module, Provider<Context> contextProvider, Provider<SchedulerProvider> schedulerProvider, Provider<StationsInteractor> stationsInteractorProvider, Provider<RxStationDataEventBus> rxStationEventBusProvider) {  
    // Static entry that builds the factory from the module and four providers in constructor
    // order.
    return new PresenterModule_ProvideFragmentStationTimePresenterFactory(module, contextProvider, schedulerProvider, stationsInteractorProvider, rxStationEventBusProvider);
  }

  /** Proxies {@link PresenterModule#provideFragmentStationTimePresenter(Context, SchedulerProvider, StationsInteractor, RxStationDataEventBus)}. */
  public static FragmentStationTimePresenter proxyProvideFragmentStationTimePresenter(PresenterModule instance, Context context, SchedulerProvider schedulerProvider, StationsInteractor stationsInteractor, RxStationDataEventBus rxStationDataEventBus) {  
    // Bypasses the providers and the null check, so a null from the module method would be
    // returned as is.
    return instance.provideFragmentStationTimePresenter(context, schedulerProvider, stationsInteractor, rxStationDataEventBus);
  }
}
