/*
 * Builds the station data bus; @Singleton makes the component cache it, so all consumers share one
 * PublishSubject.
 */
package ie.nordadex.live.injection;

import dagger.Provides;

import ie.nordadex.live.event.RxStationDataEventBus;

import javax.inject.Singleton;

/**
 * Injection module which provides event busses.
 */
@dagger.Module
public class EventModule {

    @Provides
    @Singleton
    RxStationDataEventBus provideRxStationEventBus() {
        return new RxStationDataEventBus();
    }

}
