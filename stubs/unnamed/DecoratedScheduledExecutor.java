// Stand-in for Guava's listening decorator of a ScheduledExecutorService
// (MoreExecutors.listeningDecorator): submit and schedule return listenable futures.
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DecoratedScheduledExecutor extends FutureUtils.ListeningDecorator implements ListeningScheduledExecutorService {
    private final ScheduledExecutorService delegate;

    public DecoratedScheduledExecutor(ScheduledExecutorService delegate) {
        super(delegate);
        this.delegate = delegate;
    }

    @Override
    public ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
        ArrayListImpl<Void> task = ArrayListImpl.create(command, null);
        return new ScheduledTask<>(task, delegate.schedule(task, delay, unit));
    }

    @Override
    public <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
        ArrayListImpl<V> task = new ArrayListImpl<>(callable);
        return new ScheduledTask<>(task, delegate.schedule(task, delay, unit));
    }

    @Override
    public ScheduledFuture<?> scheduleAtFixedRate(
            Runnable command, long initialDelay, long period, TimeUnit unit) {
        PeriodicTask task = new PeriodicTask(command);
        return new ScheduledTask<>(task, delegate.scheduleAtFixedRate(task, initialDelay, period, unit));
    }

    @Override
    public ScheduledFuture<?> scheduleWithFixedDelay(
            Runnable command, long initialDelay, long delay, TimeUnit unit) {
        PeriodicTask task = new PeriodicTask(command);
        return new ScheduledTask<>(task, delegate.scheduleWithFixedDelay(task, initialDelay, delay, unit));
    }

    /** A repeating task's future: it only completes by failing (which ends the repeats) or cancel. */
    private static final class PeriodicTask extends SnapshotFuture<Void> implements Runnable {
        private final Runnable command;

        PeriodicTask(Runnable command) {
            this.command = command;
        }

        @Override
        public void run() {
            try {
                command.run();
            } catch (RuntimeException | Error e) {
                setException(e);
                throw e;
            }
        }
    }

    /** Follows the task; cancelling it also cancels the scheduled run. */
    private static final class ScheduledTask<V> extends SnapshotFuture<V> implements ScheduledFuture<V> {
        private final ScheduledFuture<?> scheduled;

        ScheduledTask(ListenableResult<V> task, ScheduledFuture<?> scheduled) {
            this.scheduled = scheduled;
            setFuture(task);
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            boolean cancelled = super.cancel(mayInterruptIfRunning);
            if (cancelled) {
                scheduled.cancel(mayInterruptIfRunning);
            }
            return cancelled;
        }

        @Override
        public long getDelay(TimeUnit unit) {
            return scheduled.getDelay(unit);
        }

        @Override
        public int compareTo(Delayed other) {
            return scheduled.compareTo(other);
        }
    }
}
