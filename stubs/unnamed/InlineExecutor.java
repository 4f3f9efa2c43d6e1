// Stand-in for Guava's MoreExecutors.directExecutor() under another kept name.
package unnamed;

import java.util.concurrent.Executor;

public final class InlineExecutor {
    /** Runs each task at once on the calling thread. */
    public static final Executor INSTANCE = DirectExecutor.INSTANCE;

    private InlineExecutor() {}
}
