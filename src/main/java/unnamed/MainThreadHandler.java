/*
 * Captures the main looper's thread and a Handler on the main looper once, at class
 * initialization. isMainThread compares the current thread with that thread through
 * Checks.areEqual, and checkMainThread throws IllegalStateException when they differ.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadHandler {
    private static final Thread mainThread;

    public static final Handler mainHandler;

    static {
        Thread thread = Looper.getMainLooper().getThread();
        thread.getClass();
        mainThread = thread;
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static final boolean isMainThread() {
        return Checks.areEqual(Thread.currentThread(), mainThread);
    }

    public static final void checkMainThread() {
        if (!isMainThread()) {
            throw new IllegalStateException("Must be called on the main thread");
        }
    }
}
