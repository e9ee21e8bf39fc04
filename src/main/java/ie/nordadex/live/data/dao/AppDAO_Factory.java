/*
 * Dagger factory that builds AppDAO objects for injection.
 */
package ie.nordadex.live.data.dao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDAO_Factory implements Factory<AppDAO> {
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public AppDAO_Factory(Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  /**
   * Builds a new AppDAO on every call and asks the provider for its manager each time, so whether
   * instances are shared depends on the provider's scope.
   */
  @Override
  public AppDAO get() {
    return new AppDAO(sharedPreferencesManagerProvider.get());
  }

  public static Factory<AppDAO> create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new AppDAO_Factory(sharedPreferencesManagerProvider);
  }
}
