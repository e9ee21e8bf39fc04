/*
 * Dagger Factory that supplies FragmentStationNorthboundPresenter by calling
 * PresenterModule.provideFragmentStationAlphabeticPresenter. It holds the module and providers for
 * Context, SchedulerProvider, StationsInteractor and RxStationDataEventBus; each get() resolves
 * them in that order and passes them to the module method. create() builds the factory, and the
 * static proxy calls the module method with values the caller supplies, without providers or a
 * null check.
 */
package ie.nordadex.live.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ie.nordadex.live.event.RxStationDataEventBus;
import ie.nordadex.live.interactor.StationsInteractor;
import ie.nordadex.live.presenter.FragmentStationNorthboundPresenter;
import ie.nordadex.live.rest.scheduler.SchedulerProvider;

import javax.inject.Provider;

/**
 * Typed as Factory of the concrete FragmentStationNorthboundPresenter class, so it satisfies
 * requests for that class itself rather than for an interface.
 */
public final class PresenterModule_ProvideFragmentStationAlphabeticPresenterFactory implements Factory<FragmentStationNorthboundPresenter> {
  private final PresenterModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<StationsInteractor> stationsInteractorProvider;

  /**
   * The field is named rxStationEventBusProvider while the module parameter is
   * rxStationDataEventBus; both refer to the RxStationDataEventBus type.
   */
  private final Provider<RxStationDataEventBus> rxStationEventBusProvider;

  public PresenterModule_ProvideFragmentStationAlphabeticPresenterFactory(PresenterModule module, Provider<Context> contextProvider, Provider<SchedulerProvider> schedulerProvider, Provider<StationsInteractor> stationsInteractorProvider, Provider<RxStationDataEventBus> rxStationEventBusProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
    this.schedulerProvider = schedulerProvider;
    this.stationsInteractorProvider = stationsInteractorProvider;
    this.rxStationEventBusProvider = rxStationEventBusProvider;
  }

  @Override 
  public FragmentStationNorthboundPresenter get() {  
    // All four providers are queried on each call in parameter order, and the module builds a new
    // presenter every time; checkNotNull throws with the message below if that presenter is null.
    return Preconditions.checkNotNull(
        module.provideFragmentStationAlphabeticPresenter(contextProvider.get(), schedulerProvider.get(), stationsInteractorProvider.get(), rxStationEventBusProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Parameter order mirrors the constructor: module first, then the four dependency providers.
   */
  public static Factory<FragmentStationNorthboundPresenter> create(PresenterModule module, Provider<Context> contextProvider, Provider<SchedulerProvider> schedulerProvider, Provider<StationsInteractor> stationsInteractorProvider, Provider<RxStationDataEventBus> rxStationEventBusProvider) {  
    return new PresenterModule_ProvideFragmentStationAlphabeticPresenterFactory(module, contextProvider, schedulerProvider, stationsInteractorProvider, rxStationEventBusProvider);
  }

  /** Proxies {@link PresenterModule#provideFragmentStationAlphabeticPresenter(Context, SchedulerProvider, StationsInteractor, RxStationDataEventBus)}. */
  public static FragmentStationNorthboundPresenter proxyProvideFragmentStationAlphabeticPresenter(PresenterModule instance, Context context, SchedulerProvider schedulerProvider, StationsInteractor stationsInteractor, RxStationDataEventBus rxStationDataEventBus) {  
    // Calls the module method directly, so the caller owns supplying non-null dependencies and
    // handling a null result.
    return instance.provideFragmentStationAlphabeticPresenter(context, schedulerProvider, stationsInteractor, rxStationDataEventBus);
  }
}
