package ie.nordadex.live.data.service;

import ie.nordadex.live.data.dao.AppDAO;

import java.util.List;

import javax.inject.Inject;

/**
 * Pass-through to AppDAO for launch statistics; adds no caching or validation.
 */
public class AppService {

    private AppDAO appDAO;

    @Inject
    public AppService(AppDAO appDAO) {
        this.appDAO = appDAO;
    }

    /**
     * Retrieves number of app launches
     *
     * @return app launches count
     */
    public int getAppLaunchesCount() {
        return appDAO.getAppLaunchesCount();
    }


    /**
     * Increase number of app launches
     */
    public void increaseAppLaunchesCount() {
        appDAO.increaseAppLaunchesCount();
    }


    /**
     * Retrieves array of dates the app has launched
     *
     * @return a list of unique app launch days
     */
    public List<String> getAppLaunchesDates() {
        return appDAO.getAppLaunchesDates();
    }

}
