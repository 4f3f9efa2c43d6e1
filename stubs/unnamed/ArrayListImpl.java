// Stand-in for Guava's TrustedListenableFutureTask (kept under this name): the listenable task that
// a listening executor runs for submit; it completes with what the callable returns or throws.
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.RunnableFuture;

public class ArrayListImpl<V> extends SnapshotFuture<V> implements RunnableFuture<V> {
    private final Object runLock = new Object();
    private Callable<V> task;
    private Thread runner;

    public ArrayListImpl(Callable<V> callable) {
        if (callable == null) {
            throw new NullPointerException();
        }
        this.task = callable;
    }

    /** A task that runs the runnable and then completes with the given result. */
    public static <V> ArrayListImpl<V> create(Runnable runnable, V result) {
        return new ArrayListImpl<>(Executors.callable(runnable, result));
    }

    @Override
    public void run() {
        Callable<V> callable;
        synchronized (runLock) {
            callable = task;
            if (callable == null || isDone()) {
                return;
            }
            task = null;
            runner = Thread.currentThread();
        }
        try {
            set(callable.call());
        } catch (Throwable t) {
            setException(t);
        } finally {
            synchronized (runLock) {
                runner = null;
            }
        }
    }

    @Override
    protected void interruptTask() {
        synchronized (runLock) {
            if (runner != null) {
                runner.interrupt();
            }
        }
    }

    @Override
    protected void afterDone() {
        synchronized (runLock) {
            task = null;
        }
    }
}
