/*
 * Runs its delegate, then schedules itself again on the scheduler after the same period, so one
 * schedule call starts an endless series.
 */
package unnamed;

import androidx.wear.ambient.AmbientMode$AmbientCallback;

import java.util.concurrent.TimeUnit;

final class RepeatingTask implements Runnable {
    final Runnable delegate;
    final Logger scheduler;
    /**
     * Counted in timeUnit, e.g. 10 with MINUTES when PeriodicRefresher creates it.
     */
    final long periodMillis;
    final TimeUnit timeUnit;

    public RepeatingTask(Runnable runnable, Logger logger, long period, TimeUnit timeUnit) {
        this.delegate = runnable;
        this.scheduler = logger;
        this.periodMillis = period;
        this.timeUnit = timeUnit;
    }

    @Override
    public final void run() {
        // If the delegate throws, the rescheduling below is skipped and the series stops.
        this.delegate.run();
        // schedules the next run of this task
        AmbientMode$AmbientCallback.ignoreFuture(this.scheduler.schedule(this, this.periodMillis, this.timeUnit));
    }
}
