/*
 * Dagger factory that creates FragmentHomeFavoritesPresenterImpl from a context provider and a
 * StationService provider, then runs the members injector on it.
 */
package ie.nordadex.live.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import ie.nordadex.live.data.service.StationService;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentHomeFavoritesPresenterImpl_Factory implements Factory<FragmentHomeFavoritesPresenterImpl> {
  private final MembersInjector<FragmentHomeFavoritesPresenterImpl> fragmentHomeFavoritesPresenterImplMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<StationService> stationServiceProvider;

  public FragmentHomeFavoritesPresenterImpl_Factory(
      MembersInjector<FragmentHomeFavoritesPresenterImpl> fragmentHomeFavoritesPresenterImplMembersInjector,
      Provider<Context> contextProvider, Provider<StationService> stationServiceProvider) {
    this.fragmentHomeFavoritesPresenterImplMembersInjector = fragmentHomeFavoritesPresenterImplMembersInjector;
    this.contextProvider = contextProvider;
    this.stationServiceProvider = stationServiceProvider;
  }

  @Override
  public FragmentHomeFavoritesPresenterImpl get() {
    // Each get builds a new presenter from fresh provider values and returns it after member
    // injection.
    return MembersInjectors.injectMembers(fragmentHomeFavoritesPresenterImplMembersInjector, new FragmentHomeFavoritesPresenterImpl(contextProvider.get(), stationServiceProvider.get()));
  }

  // A static helper that builds the factory from the members injector and the two providers.
  public static Factory<FragmentHomeFavoritesPresenterImpl> create(
      MembersInjector<FragmentHomeFavoritesPresenterImpl> fragmentHomeFavoritesPresenterImplMembersInjector,
      Provider<Context> contextProvider, Provider<StationService> stationServiceProvider) {
    return new FragmentHomeFavoritesPresenterImpl_Factory(fragmentHomeFavoritesPresenterImplMembersInjector, contextProvider, stationServiceProvider);
  }
}
