/*
 * Binds StationService and AppService by wrapping the StationDAO or AppDAO that Dagger supplies in
 * a new service object; no scope is declared, so each request builds another service.
 */
package ie.nordadex.live.injection;

import dagger.Module;
import dagger.Provides;

import ie.nordadex.live.data.dao.AppDAO;
import ie.nordadex.live.data.dao.StationDAO;
import ie.nordadex.live.data.service.AppService;
import ie.nordadex.live.data.service.StationService;

@Module
public class ServiceModule {

    @Provides
    StationService provideStationService(final StationDAO stationDAO){
        return new StationService(stationDAO);
    }

    @Provides
    AppService provideAppService(final AppDAO appDAO){
        return new AppService(appDAO);
    }
}
