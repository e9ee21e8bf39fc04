/*
 * Dagger Factory that exposes ServiceModule.provideAppService as a Provider of AppService: get()
 * reads the AppDAO provider, passes the DAO to the module method and rejects a null result.
 * create() builds the factory, and the proxy calls the module method with an AppDAO already in
 * hand.
 */
package ie.nordadex.live.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ie.nordadex.live.data.dao.AppDAO;
import ie.nordadex.live.data.service.AppService;

import javax.inject.Provider;

public final class ServiceModule_ProvideAppServiceFactory implements Factory<AppService> {
  private final ServiceModule module;

  private final Provider<AppDAO> appDAOProvider;

  public ServiceModule_ProvideAppServiceFactory(ServiceModule module, Provider<AppDAO> appDAOProvider) {  
    this.module = module;
    this.appDAOProvider = appDAOProvider;
  }

  @Override 
  public AppService get() {  
    // The DAO provider is read on every call and the module creates a new AppService each time;
    // checkNotNull throws a NullPointerException with the message below on a null return.
    return Preconditions.checkNotNull(
        module.provideAppService(appDAOProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppService> create(ServiceModule module, Provider<AppDAO> appDAOProvider) {  
    return new ServiceModule_ProvideAppServiceFactory(module, appDAOProvider);
  }

  /** Proxies {@link ServiceModule#provideAppService(AppDAO)}. */
  public static AppService proxyProvideAppService(ServiceModule instance, AppDAO appDAO) {  
    return instance.provideAppService(appDAO);
  }
}
