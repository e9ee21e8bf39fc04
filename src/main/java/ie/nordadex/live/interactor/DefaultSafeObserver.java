/*
 * Wraps an RxJava Observer and forwards each of the four callbacks to it until unsubscribe clears
 * the reference, after which every later event is dropped without reaching the wrapped observer.
 */
package ie.nordadex.live.interactor;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class DefaultSafeObserver<T> implements Observer<T> {

    private Observer<T> observer;

    public DefaultSafeObserver(Observer<T> observer) {
        this.observer = observer;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The field is read once into a local so that the null check and the call use the same
        // reference even if unsubscribe runs between them.
        Observer<T> observer = this.observer;
        if (observer != null) {
            observer.onSubscribe(d);
        }
    }

    @Override
    public void onNext(T t) {
        Observer<T> observer = this.observer;
        if (observer != null) {
            observer.onNext(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        Observer<T> observer = this.observer;
        if (observer != null) {
            observer.onError(e);
        }
    }

    @Override
    public void onComplete() {
        Observer<T> observer = this.observer;
        if (observer != null) {
            observer.onComplete();
        }
    }

    /**
     * Only the forwarding stops; the Disposable passed to onSubscribe is left as it was.
     */
    public void unsubscribe() {
        observer = null;
    }

}
