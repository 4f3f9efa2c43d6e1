/*
 * Function applied to a failure that ignores the failure itself and runs the stored action
 * instead, for kind 2 only.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.function.Function;

/**
 * Fallbacks of a failed future, chosen by kind. 2: runs the fallback action (a Callable, whose
 * answer completes the future, or a Runnable, which completes it with null).
 */
public final class CatchingFallback implements Function {
    private final Object action;
    private final int kind;

    public CatchingFallback(Object action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object apply(Object failure) {
        if (kind != 2) {
            throw new IllegalStateException("CatchingFallback kind " + kind);
        }
        // An action that is not a Callable is cast to Runnable, so any other type fails with
        // ClassCastException.
        if (action instanceof Callable) {
            try {
                return ((Callable) action).call();
            } catch (RuntimeException e) {
                // Unchecked exceptions pass through as they are; checked ones, which
                // Function.apply cannot throw, are wrapped in IllegalStateException.
                throw e;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        ((Runnable) action).run();
        return null;
    }
}
