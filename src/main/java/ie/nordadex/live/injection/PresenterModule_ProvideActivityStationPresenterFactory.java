/*
 * Dagger Factory for ActivityStationPresenter that keeps the PresenterModule and Providers for
 * Context and StationService, and on each get() feeds their current values into
 * provideActivityStationPresenter. The static create() builds the factory, and the proxy method
 * runs the module method with caller-supplied arguments and no null check.
 */
package ie.nordadex.live.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ie.nordadex.live.data.service.StationService;
import ie.nordadex.live.presenter.ActivityStationPresenter;

import javax.inject.Provider;

public final class PresenterModule_ProvideActivityStationPresenterFactory implements Factory<ActivityStationPresenter> {
  private final PresenterModule module;

  private final Provider<Context> contextProvider;

  private final Provider<StationService> stationServiceProvider;

  public PresenterModule_ProvideActivityStationPresenterFactory(PresenterModule module, Provider<Context> contextProvider, Provider<StationService> stationServiceProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
    this.stationServiceProvider = stationServiceProvider;
  }

  @Override 
  public ActivityStationPresenter get() {  
    // Both providers are queried afresh on each call and the module method builds a new presenter
    // each time; a null result makes checkNotNull throw instead of returning null.
    return Preconditions.checkNotNull(
        module.provideActivityStationPresenter(contextProvider.get(), stationServiceProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ActivityStationPresenter> create(PresenterModule module, Provider<Context> contextProvider, Provider<StationService> stationServiceProvider) {  
    return new PresenterModule_ProvideActivityStationPresenterFactory(module, contextProvider, stationServiceProvider);
  }

  /** Proxies {@link PresenterModule#provideActivityStationPresenter(Context, StationService)}. */
  public static ActivityStationPresenter proxyProvideActivityStationPresenter(PresenterModule instance, Context context, StationService stationService) {  
    return instance.provideActivityStationPresenter(context, stationService);
  }
}
