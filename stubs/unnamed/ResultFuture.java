// Stand-in for Play services' task implementation: completes once with a result or an exception,
// then calls its queued listeners and its callbacks.
package unnamed;

import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

/**
 * Completes at most once, under lock, with a result, an exception or a cancellation, then flushes
 * the listener queue. Unlike Play services' Task, it also keeps a list of callbacks, and each
 * callback runs once, only after start() has been called.
 */
public class ResultFuture extends PendingTask implements PendingCall {
    public final Object lock = new Object();
    public boolean complete;
    public boolean canceled;
    public Object result;
    public Exception exception;
    public final ListenerQueue listeners = new ListenerQueue();
    /** Runnables and CompletionListeners called on completion once start() has been called. */
    public final List callbacks = new CopyOnWriteArrayList();
    private volatile boolean started;

    public ResultFuture() {
    }

    @Override
    public final boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    @Override
    public final boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    @Override
    public final boolean isCanceled() {
        synchronized (lock) {
            return canceled;
        }
    }

    @Override
    public final Object getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (canceled) {
                throw new CancellationException("Task is already canceled.");
            }
            if (exception != null) {
                throw new TaskExecutionException(exception);
            }
            return result;
        }
    }

    @Override
    public final Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    /**
     * A second completion throws a plain IllegalStateException here. Play services throws
     * DuplicateTaskCompletionException, a subclass of it.
     */
    public final void setResult(Object value) {
        if (!trySetResult(value)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public final void setException(Exception e) {
        if (!trySetException(e)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public final boolean trySetResult(Object value) {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
        }
        completed();
        return true;
    }

    public final boolean trySetException(Exception e) {
        if (e == null) {
            throw new NullPointerException("Exception must not be null");
        }
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            exception = e;
        }
        completed();
        return true;
    }

    public final boolean trySetCanceled() {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            canceled = true;
        }
        completed();
        return true;
    }

    /** Completes the task with a null result, unless it is complete already. */
    public final void complete() {
        trySetResult(null);
    }

    /** Lets the callbacks run: now if the task is complete, else when it completes. */
    @Override
    public final void start() {
        started = true;
        if (isComplete()) {
            runCallbacks();
        }
    }

    public final void flushListeners() {
        listeners.flush(this);
    }

    public final ResultFuture addListener(Executor executor, CompletionListener listener) {
        listeners.add(new ContinuationListener(executor, listener, 1));
        flushListeners();
        return this;
    }

    @Override
    public final PendingTask addOnCompleteListener(Executor executor, CompletionListener listener) {
        return addListener(executor, listener);
    }

    private void completed() {
        flushListeners();
        if (started) {
            runCallbacks();
        }
    }

    private void runCallbacks() {
        for (Object callback : callbacks) {
            if (callbacks.remove(callback)) {
                if (callback instanceof Runnable) {
                    ((Runnable) callback).run();
                } else if (callback instanceof CompletionListener) {
                    ((CompletionListener) callback).onComplete(this);
                }
            }
        }
    }
}
