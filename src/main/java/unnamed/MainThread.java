/*
 * Forwards to MainThreadHandler, so callers can reach the main thread's Handler and its check
 * under a second name.
 */
package unnamed;

import android.os.Handler;

/**
 * The main thread's handler and checks, under the name some callers use (see MainThreadHandler).
 */
public final class MainThread {
    public static final Handler HANDLER = MainThreadHandler.mainHandler;

    private MainThread() {
    }

    public static void checkMainThread() {
        MainThreadHandler.checkMainThread();
    }

    /** Runs the task on the main thread, later. */
    public static void post(Runnable task) {
        HANDLER.post(task);
    }
}
