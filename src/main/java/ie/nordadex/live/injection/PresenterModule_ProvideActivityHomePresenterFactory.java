/*
 * Dagger Factory that exposes PresenterModule.provideActivityHomePresenter as a Provider of
 * ActivityHomePresenter. It holds the module plus one Provider for each method parameter, and each
 * get() pulls values from those providers and passes them on. create() is the static way to build
 * it, while the proxy method calls the module directly with arguments already in hand, bypassing
 * the providers and the null check.
 */
package ie.nordadex.live.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ie.nordadex.live.data.service.AppService;
import ie.nordadex.live.data.service.StationService;
import ie.nordadex.live.presenter.ActivityHomePresenter;

import javax.inject.Provider;

public final class PresenterModule_ProvideActivityHomePresenterFactory implements Factory<ActivityHomePresenter> {
  private final PresenterModule module;

  private final Provider<Context> contextProvider;

  private final Provider<StationService> stationServiceProvider;

  private final Provider<AppService> appServiceProvider;

  public PresenterModule_ProvideActivityHomePresenterFactory(PresenterModule module, Provider<Context> contextProvider, Provider<StationService> stationServiceProvider, Provider<AppService> appServiceProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
    this.stationServiceProvider = stationServiceProvider;
    this.appServiceProvider = appServiceProvider;
  }

  @Override 
  public ActivityHomePresenter get() {  
    // The three providers are resolved in parameter order on every call, so nothing is cached
    // here; if the module method returns null, checkNotNull throws a NullPointerException with the
    // message below rather than passing null on.
    return Preconditions.checkNotNull(
        module.provideActivityHomePresenter(contextProvider.get(), stationServiceProvider.get(), appServiceProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ActivityHomePresenter> create(PresenterModule module, Provider<Context> contextProvider, Provider<StationService> stationServiceProvider, Provider<AppService> appServiceProvider) {  
    return new PresenterModule_ProvideActivityHomePresenterFactory(module, contextProvider, stationServiceProvider, appServiceProvider);
  }

  /** Proxies {@link PresenterModule#provideActivityHomePresenter(Context, StationService, AppService)}. */
  public static ActivityHomePresenter proxyProvideActivityHomePresenter(PresenterModule instance, Context context, StationService stationService, AppService appService) {  
    return instance.provideActivityHomePresenter(context, stationService, appService);
  }
}
