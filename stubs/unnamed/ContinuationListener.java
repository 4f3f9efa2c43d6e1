// Stand-in for Play services' task listeners. The kind says what a listener does when its task
// completes, on its executor: 1 calls the CompletionListener callback; 2 continues with a
// RetryContinuation callback into this listener's own task (owner); 3, 4 and 0 pass a failure, a
// result or a cancellation on to the task of the ContinuationListener callback.
package unnamed;

import java.util.concurrent.Executor;

public final class ContinuationListener implements CompletionListener {
    private final Executor executor;
    private final int kind;
    public final Object callback;
    /** Kind 2: the task that the continuation completes. Other kinds: the lock calls are made under. */
    public final Object owner;

    public ContinuationListener(Executor executor, Object callback, int kind) {
        this.executor = executor;
        this.callback = callback;
        this.kind = kind;
        this.owner = kind == 2 ? new TaskImpl() : new Object();
    }

    @Override
    public void onComplete(final PendingTask task) {
        switch (kind) {
            case 0:
                if (task.isCanceled()) {
                    executor.execute(() -> ((TaskImpl) ((ContinuationListener) callback).owner).trySetCanceled());
                }
                return;
            case 1:
                executor.execute(() -> {
                    synchronized (owner) {
                        ((CompletionListener) callback).onComplete(task);
                    }
                });
                return;
            case 2:
                executor.execute(() -> continueWith(task));
                return;
            case 3:
                if (task.isComplete() && !task.isSuccessful() && !task.isCanceled()) {
                    executor.execute(() -> {
                        synchronized (owner) {
                            ((TaskImpl) ((ContinuationListener) callback).owner).setException(task.getException());
                        }
                    });
                }
                return;
            default:
                if (task.isSuccessful()) {
                    executor.execute(() -> {
                        synchronized (owner) {
                            ((TaskImpl) ((ContinuationListener) callback).owner).setResult(task.getResult());
                        }
                    });
                }
                return;
        }
    }

    /** Repeats the call on a retryable failure (or status 29514), then forwards the outcome. */
    private void continueWith(PendingTask task) {
        TaskImpl result = (TaskImpl) owner;
        PendingTask next = task;
        try {
            RetryContinuation retry = (RetryContinuation) callback;
            Exception failure = task.getException();
            if (failure instanceof RetryableException
                    || (failure instanceof StatusException && ((StatusException) failure).getStatusCode() == 29514)) {
                next = retry.api.submit(retry.request.argument);
            }
        } catch (RuntimeException e) {
            result.setException(e instanceof TaskExecutionException && e.getCause() instanceof Exception
                    ? (Exception) e.getCause() : e);
            return;
        }
        Executor immediate = Runnable::run;
        ResultFuture chained = (ResultFuture) next;
        chained.listeners.add(new ContinuationListener(immediate, this, 4));
        chained.flushListeners();
        chained.listeners.add(new ContinuationListener(immediate, this, 3));
        chained.flushListeners();
        chained.listeners.add(new ContinuationListener(immediate, this, 0));
        chained.flushListeners();
    }
}
