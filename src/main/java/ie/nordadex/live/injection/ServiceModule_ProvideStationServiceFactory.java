/*
 * Dagger Factory that turns ServiceModule.provideStationService into a Provider of StationService.
 * It keeps the module and a StationDAO provider; each get() fetches a DAO, passes it to the module
 * method and rejects a null result. The static create() builds the factory, and the proxy method
 * calls the module directly with a caller-supplied StationDAO.
 */
package ie.nordadex.live.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ie.nordadex.live.data.dao.StationDAO;
import ie.nordadex.live.data.service.StationService;

import javax.inject.Provider;

public final class ServiceModule_ProvideStationServiceFactory implements Factory<StationService> {
  private final ServiceModule module;

  private final Provider<StationDAO> stationDAOProvider;

  public ServiceModule_ProvideStationServiceFactory(ServiceModule module, Provider<StationDAO> stationDAOProvider) {  
    this.module = module;
    this.stationDAOProvider = stationDAOProvider;
  }

  @Override 
  public StationService get() {  
    // Each call fetches the DAO again and gets a new StationService from the module; a null return
    // makes checkNotNull throw with the message below.
    return Preconditions.checkNotNull(
        module.provideStationService(stationDAOProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StationService> create(ServiceModule module, Provider<StationDAO> stationDAOProvider) {  
    // Static entry used to build this factory from the module and the StationDAO provider.
    return new ServiceModule_ProvideStationServiceFactory(module, stationDAOProvider);
  }

  /** Proxies {@link ServiceModule#provideStationService(StationDAO)}. */
  public static StationService proxyProvideStationService(ServiceModule instance, StationDAO stationDAO) {  
    return instance.provideStationService(stationDAO);
  }
}
