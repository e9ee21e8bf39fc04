/*
 * Wraps DAOModule.provideStationDAO as a Provider. It stores the module and a
 * SharedPreferencesManager provider, and each get() asks that provider for a manager, passes it to
 * the module and fails with the given message if the module returns null.
 */
package ie.nordadex.live.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ie.nordadex.live.data.dao.SharedPreferencesManager;
import ie.nordadex.live.data.dao.StationDAO;

import javax.inject.Provider;

public final class DAOModule_ProvideStationDAOFactory implements Factory<StationDAO> {
  private final DAOModule module;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public DAOModule_ProvideStationDAOFactory(
      DAOModule module,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.module = module;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  /**
   * Nothing is kept between calls, so each one yields a new StationDAO built around whatever
   * manager the provider returns at that moment.
   */
  @Override
  public StationDAO get() {
    return Preconditions.checkNotNull(
        module.provideStationDAO(sharedPreferencesManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StationDAO> create(
      DAOModule module,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new DAOModule_ProvideStationDAOFactory(module, sharedPreferencesManagerProvider);
  }

  /** Proxies {@link DAOModule#provideStationDAO(SharedPreferencesManager)}. */
  public static StationDAO proxyProvideStationDAO(
      DAOModule instance, SharedPreferencesManager sharedPreferencesManager) {
    // Direct call into the module with a caller-given manager; it gives no null check and no
    // provider lookup.
    return instance.provideStationDAO(sharedPreferencesManager);
  }
}
