/*
 * Supplies the RxJava schedulers: io() for blocking network work and mainThread() for delivering
 * results where views can be changed.
 */
package ie.nordadex.live.rest.scheduler;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Requests run on the io threads and their results arrive on Android's main thread.
 */
public class SchedulerProviderImpl implements SchedulerProvider {

    @Override
    public Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }

    @Override
    public Scheduler io() {
        return Schedulers.io();
    }
}
