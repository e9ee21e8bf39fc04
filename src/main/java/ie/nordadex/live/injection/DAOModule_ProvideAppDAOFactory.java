/*
 * Wraps DAOModule.provideAppDAO as a Provider. It holds the module and a SharedPreferencesManager
 * provider, and on each get() it fetches a manager, hands it to the module and rejects a null
 * result with the given message.
 */
package ie.nordadex.live.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ie.nordadex.live.data.dao.AppDAO;
import ie.nordadex.live.data.dao.SharedPreferencesManager;

import javax.inject.Provider;

public final class DAOModule_ProvideAppDAOFactory implements Factory<AppDAO> {
  private final DAOModule module;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public DAOModule_ProvideAppDAOFactory(
      DAOModule module,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.module = module;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  /**
   * No caching: every call fetches a manager from the provider and returns a fresh AppDAO built
   * from it.
   */
  @Override
  public AppDAO get() {
    return Preconditions.checkNotNull(
        module.provideAppDAO(sharedPreferencesManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppDAO> create(
      DAOModule module,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new DAOModule_ProvideAppDAOFactory(module, sharedPreferencesManagerProvider);
  }

  /** Proxies {@link DAOModule#provideAppDAO(SharedPreferencesManager)}. */
  public static AppDAO proxyProvideAppDAO(
      DAOModule instance, SharedPreferencesManager sharedPreferencesManager) {
    // Skips the provider and the null check; the caller supplies the manager directly.
    return instance.provideAppDAO(sharedPreferencesManager);
  }
}
