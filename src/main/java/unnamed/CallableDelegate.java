/*
 * Callable wrapper that forwards call to its delegate unchanged and lets a label, when non-null,
 * stand in for the delegate's toString.
 */
package unnamed;

import java.util.concurrent.Callable;

/**
 * Runs a Callable for an executor's submit. The label, when given, names the task in toString.
 */
public final class CallableDelegate implements Callable {
    private final Callable delegate;
    private final Object label;

    public CallableDelegate(Callable delegate, Object label) {
        // Fails construction with NullPointerException on a null delegate, rather than later at
        // call.
        delegate.getClass();
        this.delegate = delegate;
        this.label = label;
    }

    @Override
    public final Object call() throws Exception {
        return delegate.call();
    }

    @Override
    public final String toString() {
        return label != null ? String.valueOf(label) : delegate.toString();
    }
}
