/*
 * Adapts the main thread's Handler to ScheduledExecutorService. Plain tasks are posted directly.
 * Delayed ones are wrapped in DelayedTask, a FutureTask that records its uptime deadline and
 * removes itself from the Handler when cancelled. Repeating tasks repost the same DelayedTask
 * after each run.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Runs tasks on the main thread through its Handler, delayed ones too; the manager's executor for
 * work that touches views. It is never shut down.
 */
final class MainThreadExecutor extends AbstractExecutorService implements ScheduledExecutorService {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        // Posts even when already on the main thread, so the command never runs inside the caller.
        handler.post(command);
    }

    @Override
    public ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
        return schedule(Executors.callable(command), delay, unit);
    }

    @Override
    public <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
        // Deadlines use uptimeMillis, the Handler's own clock, so time spent in deep sleep does
        // not count toward the delay.
        DelayedTask<V> task = new DelayedTask<>(callable, SystemClock.uptimeMillis() + unit.toMillis(delay));
        handler.postAtTime(task, task.runAtUptime);
        return task;
    }

    @Override
    public ScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        // Both repeating schedules share one path: the next run is timed from when the previous
        // run ended, not from its planned start.
        return scheduleWithFixedDelay(command, initialDelay, period, unit);
    }

    @Override
    public ScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        // Repeats until cancelled: each run posts the next one.
        long periodMillis = unit.toMillis(delay);
        // A one-element array lets the runnable reach the DelayedTask, which is only built after
        // it.
        DelayedTask<Void>[] holder = new DelayedTask[1];
        Runnable repeating = new Runnable() {
            @Override
            public void run() {
                command.run();
                DelayedTask<Void> task = holder[0];
                // Checked after the command, so a cancel during a run stops the reposting; if the
                // command throws, the exception leaves before this point and the series ends.
                if (!task.isCancelled()) {
                    task.runAtUptime = SystemClock.uptimeMillis() + periodMillis;
                    handler.postAtTime(task, task.runAtUptime);
                }
            }
        };
        holder[0] = new DelayedTask<Void>(Executors.callable(repeating, null), SystemClock.uptimeMillis() + unit.toMillis(initialDelay)) {
            @Override
            public void run() {
                // runAndReset leaves the future not done, so it can run again; plain run would
                // complete it after the first pass, and later posts would do nothing.
                super.runAndReset();
            }
        };
        handler.postAtTime(holder[0], holder[0].runAtUptime);
        return holder[0];
    }

    @Override
    public void shutdown() {}

    @Override
    public List<Runnable> shutdownNow() {
        return List.of();
    }

    @Override
    public boolean isShutdown() {
        return false;
    }

    @Override
    public boolean isTerminated() {
        return false;
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) {
        return false;
    }

    private class DelayedTask<V> extends FutureTask<V> implements ScheduledFuture<V> {
        long runAtUptime;

        DelayedTask(Callable<V> callable, long runAtUptime) {
            super(callable);
            this.runAtUptime = runAtUptime;
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            handler.removeCallbacks(this);
            return super.cancel(mayInterruptIfRunning);
        }

        @Override
        public long getDelay(TimeUnit unit) {
            // Negative once the deadline has passed.
            return unit.convert(runAtUptime - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
        }

        @Override
        public int compareTo(Delayed other) {
            return Long.compare(getDelay(TimeUnit.MILLISECONDS), other.getDelay(TimeUnit.MILLISECONDS));
        }
    }
}
