/*
 * Builds each DAO around the SharedPreferencesManager it is given. Neither method is scoped, so
 * every request for either DAO yields a new object, even when the same manager type backs both.
 */
package ie.nordadex.live.injection;

import dagger.Provides;

import ie.nordadex.live.data.dao.AppDAO;
import ie.nordadex.live.data.dao.SharedPreferencesManager;
import ie.nordadex.live.data.dao.StationDAO;

/**
 * Injection module which provides all DAO classes.
 */
@dagger.Module
public class DAOModule {

    @Provides
     StationDAO provideStationDAO(SharedPreferencesManager sharedPreferencesManager) {
        return new StationDAO(sharedPreferencesManager);
    }

    @Provides
    AppDAO provideAppDAO(SharedPreferencesManager sharedPreferencesManager) {
        return new AppDAO(sharedPreferencesManager);
    }
}
