/*
 * Dagger factory that creates StationService objects, passing in a StationDAO from its provider.
 */
package ie.nordadex.live.data.service;

import dagger.internal.Factory;

import ie.nordadex.live.data.dao.StationDAO;

import javax.inject.Provider;

public final class StationService_Factory implements Factory<StationService> {
  private final Provider<StationDAO> stationDAOProvider;

  public StationService_Factory(Provider<StationDAO> stationDAOProvider) {
    this.stationDAOProvider = stationDAOProvider;
  }

  /**
   * Each call builds a new StationService; whether the StationDAO is shared is left to the
   * provider.
   */
  @Override
  public StationService get() {
    return new StationService(stationDAOProvider.get());
  }

  public static Factory<StationService> create(Provider<StationDAO> stationDAOProvider) {
    return new StationService_Factory(stationDAOProvider);
  }
}
