/*
 * Dagger Factory that makes FragmentHomeFavoritesPresenter available as a Provider. It stores the
 * PresenterModule together with Providers for Context and StationService, and get() passes their
 * values to provideFragmentHomeFavoritesPresenter. The static create() builds an instance, and the
 * proxy calls the module method directly.
 */
package ie.nordadex.live.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ie.nordadex.live.data.service.StationService;
import ie.nordadex.live.presenter.FragmentHomeFavoritesPresenter;

import javax.inject.Provider;

public final class PresenterModule_ProvideFragmentHomeFavoritesPresenterFactory implements Factory<FragmentHomeFavoritesPresenter> {
  private final PresenterModule module;

  private final Provider<Context> contextProvider;

  private final Provider<StationService> stationServiceProvider;

  public PresenterModule_ProvideFragmentHomeFavoritesPresenterFactory(PresenterModule module, Provider<Context> contextProvider, Provider<StationService> stationServiceProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
    this.stationServiceProvider = stationServiceProvider;
  }

  @Override 
  public FragmentHomeFavoritesPresenter get() {  
    // Providers are read on every call, so a changed binding is picked up each time; checkNotNull
    // throws if the module returns null.
    return Preconditions.checkNotNull(
        module.provideFragmentHomeFavoritesPresenter(contextProvider.get(), stationServiceProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FragmentHomeFavoritesPresenter> create(PresenterModule module, Provider<Context> contextProvider, Provider<StationService> stationServiceProvider) {  
    return new PresenterModule_ProvideFragmentHomeFavoritesPresenterFactory(module, contextProvider, stationServiceProvider);
  }

  /** Proxies {@link PresenterModule#provideFragmentHomeFavoritesPresenter(Context, StationService)}. */
  public static FragmentHomeFavoritesPresenter proxyProvideFragmentHomeFavoritesPresenter(PresenterModule instance, Context context, StationService stationService) {  
    // Skips both the providers and the null check, returning whatever the module method gives
    // back.
    return instance.provideFragmentHomeFavoritesPresenter(context, stationService);
  }
}
