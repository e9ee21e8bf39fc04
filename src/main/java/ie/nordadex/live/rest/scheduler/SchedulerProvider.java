/*
 * Supplies RxJava schedulers for main-thread delivery and for I/O work.
 */
package ie.nordadex.live.rest.scheduler;

import io.reactivex.Scheduler;

public interface SchedulerProvider {

    Scheduler mainThread();

    Scheduler io();

}
