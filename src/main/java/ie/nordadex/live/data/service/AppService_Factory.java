/*
 * Dagger factory that supplies AppService instances built around an AppDAO.
 */
package ie.nordadex.live.data.service;

import dagger.internal.Factory;

import ie.nordadex.live.data.dao.AppDAO;

import javax.inject.Provider;

public final class AppService_Factory implements Factory<AppService> {
  private final Provider<AppDAO> appDAOProvider;

  public AppService_Factory(Provider<AppDAO> appDAOProvider) {
    this.appDAOProvider = appDAOProvider;
  }

  /**
   * Creates a fresh AppService per call from whatever AppDAO the provider returns.
   */
  @Override
  public AppService get() {
    return new AppService(appDAOProvider.get());
  }

  public static Factory<AppService> create(Provider<AppDAO> appDAOProvider) {
    return new AppService_Factory(appDAOProvider);
  }
}
