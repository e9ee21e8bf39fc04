package ie.nordadex.live.event;

import javax.inject.Singleton;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * A simple RxBus which allows us to subscribe to events
 * and then unsubscribe for cleanup.
 *
 * @param <T> type of the posted events
 */
@Singleton
public abstract class RxBus<T> {
    /**
     * A PublishSubject keeps no history, so a subscriber only sees events posted after it
     * subscribes.
     */
    private PublishSubject<T> subject = PublishSubject.create();

    public void post(T o) {
        subject.onNext(o);
    }

    public Observable<T> getEvents() {
        return subject.asObservable();
    }
}
