/*
 * Creates threads for kind 0 only, wrapping the JDK default factory and marking each thread as a
 * daemon; any other kind fails on the first thread requested.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Thread factories, chosen by kind. 0: the threads of the flag client's single-thread scheduler,
 * daemon threads so a pending schedule never keeps the process alive.
 */
public final class ExecutorThreadFactory implements ThreadFactory {
    private final int kind;

    public ExecutorThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        if (kind != 0) {
            throw new IllegalStateException("ExecutorThreadFactory kind " + kind);
        }
        // The default factory sets the name and priority, and setDaemon must run here, before the
        // thread is started.
        Thread thread = Executors.defaultThreadFactory().newThread(runnable);
        thread.setDaemon(true);
        return thread;
    }
}
