package unnamed;

import java.util.concurrent.Callable;

/**
 * A wrapper around Callable that exposes only a call method.
 *
 */
public final class CallableAdapter implements Callable<Object> {

    private final Callable<Object> delegate;

    /**
     * Creates an adapter; the delegate must not be null.
     */
    public CallableAdapter(Callable<Object> delegate) {
        // Fails at construction, not later when the task runs.
        if (delegate == null) {
            throw new NullPointerException();
        }
        this.delegate = delegate;
    }

    @Override
    public final Object call() throws Exception {
        // Exceptions from the delegate propagate unchanged.
        return delegate.call();
    }

    /**
     * Creates an adapter without checking the delegate; the array is not used.
     */
    public CallableAdapter(Callable<Object> delegate, byte[] bytes) {
        this.delegate = delegate;
    }
}
