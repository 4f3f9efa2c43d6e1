/*
 * Enforces main-thread use.
 */
package unnamed;

import android.os.Looper;

/** Checks that API calls of a tile renderer come on the main thread. */
public final class ThreadChecker {
    private ThreadChecker() {}

    public static void checkMainThread() {
        // On a thread without a Looper, myLooper() is null, which also differs from the main
        // looper and so throws.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main thread, not on " + Thread.currentThread().getName());
        }
    }
}
