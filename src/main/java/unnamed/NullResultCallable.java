/*
 * A Callable that returns null in every mode; mode 1 only reads SemanticUpdateInfo.DEFAULT_TIMEOUT
 * before returning.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class NullResultCallable implements Callable {
    private final int mode;

    public NullResultCallable(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object call() {
        if (this.mode != 1) {
            return null;
        }
        long defaultTimeout = SemanticUpdateInfo.DEFAULT_TIMEOUT;
        return null;
    }
}
