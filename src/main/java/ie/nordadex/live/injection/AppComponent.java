package ie.nordadex.live.injection;

import dagger.Component;

import ie.nordadex.live.view.activity.ActivityHome;
import ie.nordadex.live.view.activity.ActivityStation;
import ie.nordadex.live.view.activity.ActivityTrainMovements;
import ie.nordadex.live.view.fragment.FragmentHomeFavorites;
import ie.nordadex.live.view.fragment.FragmentHomeSearch;
import ie.nordadex.live.view.fragment.FragmentStationAlphabetic;
import ie.nordadex.live.view.fragment.FragmentStationTime;

import javax.inject.Singleton;

/**
 * The parent App injection component which connects all the pieces together.
 * All children Presenters, Interactors and Services can leverage the modules
 * included in this component.
 */
@Singleton
@Component(modules =
        {
        AppModule.class,
        PresenterModule.class,
        InteractorModule.class,
        ServiceModule.class,
        DAOModule.class,
        EventModule.class
        }
)

public interface AppComponent {

    // Each view type needs its own inject overload here. A new activity or fragment must be
    // declared in this interface before its fields can be filled, and the overload's parameter
    // type must match exactly.
    void inject(ActivityHome activity);

    void inject(ActivityStation activity);

    void inject(ActivityTrainMovements trainMovements);

    void inject(FragmentHomeFavorites favorites);

    void inject(FragmentHomeSearch search);

    void inject(FragmentStationAlphabetic alphabetic);

    void inject(FragmentStationTime time);

}
