/*
 * Callable that forwards to its delegate only for kind 1; the kind is fixed at construction but
 * checked only when call runs.
 */
package unnamed;

import java.util.concurrent.Callable;

/**
 * Callables that callers hand to executors, chosen by kind. Kind 1 runs the deferred work of the
 * flag update registration (TaskRunnable2 kind 6) and gives its result.
 */
public final class CallableTask implements Callable {
    private final Callable delegate;
    private final int kind;

    public CallableTask(Callable delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public final Object call() throws Exception {
        switch (kind) {
            case 1:
                return delegate.call();
            default:
                // Any other kind fails at call time, so a wrong kind passes construction
                // unnoticed.
                throw new IllegalStateException("CallableTask kind " + kind + " has no body here");
        }
    }
}
