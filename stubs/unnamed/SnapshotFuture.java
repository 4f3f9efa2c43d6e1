// Stand-in for Guava's FluentFuture, with the AbstractFuture machinery under it: a future that is
// completed once (value, failure or cancellation), wakes its waiters and runs its listeners.
// BinderCallback, BridgeFuture, ArrayListImpl and the futures that Futures builds extend it.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class SnapshotFuture<V> implements ListenableFuture<V> {
    private static final Logger log = Logger.getLogger(SnapshotFuture.class.getName());
    /** Stands for a null value, so that a null result field means "not done". */
    private static final Object NULL = new Object();

    private final Object lock = new Object();
    /** null while pending; then NULL, the value, a Failure or a Cancelled. */
    private Object result;
    /** The future handed to setFuture while this one waits for it. */
    private Future<? extends V> source;
    private List<Object[]> listeners = new ArrayList<>();

    protected SnapshotFuture() {}

    /** Returns the future itself when it is one of these, else one that completes as it does. */
    public static <V> SnapshotFuture<V> wrap(ListenableResult<V> future) {
        if (future instanceof SnapshotFuture) {
            return (SnapshotFuture<V>) future;
        }
        // Follows the given future through setFuture here, whereas Guava's FluentFuture.from
        // returns a wrapper that passes every call, get and cancel included, straight to that
        // future.
        Forwarding<V> forwarding = new Forwarding<>();
        forwarding.setFuture(future);
        return forwarding;
    }

    /** Completes with the value. False if already completed or waiting on a setFuture source. */
    protected boolean set(V value) {
        return complete(value == null ? NULL : value, false);
    }

    /** Completes with the failure. False if already completed or waiting on a source. */
    protected boolean setException(Throwable throwable) {
        return complete(new Failure(Objects.requireNonNull(throwable)), false);
    }

    /**
     * Completes as the given future does, once it does; cancelling this future then cancels the
     * source. False (and the source untouched) if this one is already completed or has a source.
     */
    protected boolean setFuture(ListenableResult<? extends V> future) {
        Objects.requireNonNull(future);
        synchronized (lock) {
            if (result != null || source != null) {
                return false;
            }
            source = future;
        }
        future.addListener(() -> completeFrom(future, true), DirectExecutor.INSTANCE);
        return true;
    }

    /** Completes from a future that is done: its value, its failure's cause or its cancellation. */
    final boolean completeFrom(Future<? extends V> done, boolean fromSource) {
        if (fromSource) {
            synchronized (lock) {
                if (source != done) {
                    return false;
                }
            }
        }
        Object outcome;
        if (done.isCancelled()) {
            outcome = new Cancelled(false);
        } else {
            try {
                V value = Futures.getDone(done);
                outcome = value == null ? NULL : value;
            } catch (ExecutionException e) {
                outcome = new Failure(e.getCause());
            } catch (Throwable t) {
                outcome = new Failure(t);
            }
        }
        return complete(outcome, fromSource);
    }

    private boolean complete(Object outcome, boolean fromSource) {
        List<Object[]> toRun;
        synchronized (lock) {
            if (result != null || (source != null && !fromSource)) {
                return false;
            }
            result = outcome;
            source = null;
            toRun = listeners;
            listeners = null;
            lock.notifyAll();
        }
        afterDone();
        for (Object[] listener : toRun) {
            execute((Runnable) listener[0], (Executor) listener[1]);
        }
        return true;
    }

    /** Called once when this future completes, before its listeners run. */
    protected void afterDone() {}

    /** Called by cancel(true) while pending, to interrupt the running work. */
    protected void interruptTask() {}

    /** True if this future was cancelled with mayInterruptIfRunning. */
    protected final boolean wasInterrupted() {
        synchronized (lock) {
            return result instanceof Cancelled && ((Cancelled) result).interrupt;
        }
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        Future<? extends V> pending;
        List<Object[]> toRun;
        synchronized (lock) {
            if (result != null) {
                return false;
            }
            result = new Cancelled(mayInterruptIfRunning);
            pending = source;
            source = null;
            toRun = listeners;
            listeners = null;
            lock.notifyAll();
        }
        if (mayInterruptIfRunning) {
            interruptTask();
        }
        if (pending != null) {
            pending.cancel(mayInterruptIfRunning);
        }
        afterDone();
        for (Object[] listener : toRun) {
            execute((Runnable) listener[0], (Executor) listener[1]);
        }
        return true;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        Objects.requireNonNull(listener, "Runnable was null.");
        Objects.requireNonNull(executor, "Executor was null.");
        synchronized (lock) {
            if (listeners != null) {
                listeners.add(new Object[] {listener, executor});
                return;
            }
        }
        execute(listener, executor);
    }

    private static void execute(Runnable listener, Executor executor) {
        try {
            executor.execute(listener);
        } catch (RuntimeException e) {
            log.log(Level.SEVERE, "RuntimeException while executing runnable " + listener
                    + " with executor " + executor, e);
        }
    }

    @Override
    public boolean isDone() {
        synchronized (lock) {
            return result != null;
        }
    }

    @Override
    public boolean isCancelled() {
        synchronized (lock) {
            return result instanceof Cancelled;
        }
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        // A future that is already done returns here even on an interrupted thread, while Guava's
        // get throws InterruptedException first whenever the thread is interrupted.
        Object outcome;
        synchronized (lock) {
            while (result == null) {
                lock.wait();
            }
            outcome = result;
        }
        return report(outcome);
    }

    @Override
    public V get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        // As in get(), an interrupted thread gets no InterruptedException here once the future is
        // done, unlike Guava.
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        Object outcome;
        synchronized (lock) {
            while (result == null) {
                long left = deadline - System.nanoTime();
                if (left <= 0) {
                    throw new TimeoutException("Waited " + timeout + " " + unit.toString().toLowerCase()
                            + " for " + this);
                }
                TimeUnit.NANOSECONDS.timedWait(lock, left);
            }
            outcome = result;
        }
        return report(outcome);
    }

    @SuppressWarnings("unchecked")
    private V report(Object outcome) throws ExecutionException {
        if (outcome instanceof Cancelled) {
            throw new CancellationException("Task was cancelled.");
        }
        if (outcome instanceof Failure) {
            throw new ExecutionException(((Failure) outcome).cause);
        }
        return outcome == NULL ? null : (V) outcome;
    }

    @Override
    public String toString() {
        Object outcome;
        synchronized (lock) {
            outcome = result;
        }
        String state;
        if (outcome == null) {
            // A pending future shows only PENDING here, while Guava's text also names the future
            // passed to setFuture, or adds pendingToString, while pending.
            state = "PENDING";
        } else if (outcome instanceof Cancelled) {
            state = "CANCELLED";
        } else if (outcome instanceof Failure) {
            state = "FAILURE, cause=[" + ((Failure) outcome).cause + "]";
        } else {
            state = "SUCCESS, result=[" + (outcome == NULL ? null : outcome) + "]";
        }
        return getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(this))
                + "[status=" + state + "]";
    }

    private static final class Failure {
        final Throwable cause;

        Failure(Throwable cause) {
            this.cause = cause;
        }
    }

    private static final class Cancelled {
        final boolean interrupt;

        Cancelled(boolean interrupt) {
            this.interrupt = interrupt;
        }
    }

    private static final class Forwarding<V> extends SnapshotFuture<V> {
    }
}
