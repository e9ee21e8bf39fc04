/*
 * Binds the station and train interactor interfaces to their Impl classes. Neither method is
 * scoped, so each request creates a new object and no two presenters share an interactor.
 */
package ie.nordadex.live.injection;

import dagger.Provides;

import ie.nordadex.live.interactor.StationsInteractor;
import ie.nordadex.live.interactor.StationsInteractorImpl;
import ie.nordadex.live.interactor.TrainsInteractor;
import ie.nordadex.live.interactor.TrainsInteractorImpl;

/**
 * Injection module which provides all station and train Interactors.
 */
@dagger.Module
public class InteractorModule {

    @Provides
    StationsInteractor provideStationsInteractor() {
        return new StationsInteractorImpl();
    }

    @Provides
    TrainsInteractor provideTrainsInteractor() {
        return new TrainsInteractorImpl();
    }
}
