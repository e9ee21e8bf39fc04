/*
 * Gives presenters an Observer to subclass in which every callback is empty. Because onError is
 * implemented, an error the subclass does not handle is consumed here and never reaches RxJava's
 * global error handler.
 */
package ie.nordadex.live.interactor;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer that ignores every event; presenters override the ones they handle.
 */
public class DefaultObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
