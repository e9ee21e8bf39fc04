/*
 * Dagger factory that builds StationDAO objects for injection, wiring in a
 * SharedPreferencesManager.
 */
package ie.nordadex.live.data.dao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StationDAO_Factory implements Factory<StationDAO> {
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public StationDAO_Factory(Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  /**
   * Returns a new StationDAO on every call, taking the manager from the provider each time; reuse
   * of instances depends on the provider's scope.
   */
  @Override
  public StationDAO get() {
    return new StationDAO(sharedPreferencesManagerProvider.get());
  }

  public static Factory<StationDAO> create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new StationDAO_Factory(sharedPreferencesManagerProvider);
  }
}
