// Stand-in for the tasks library's TaskExecutors holder: the executor that runs a continuation at
// once on the completing thread.
package unnamed;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    /** Runs each task at once on the calling thread. */
    public static final Executor IMMEDIATE = DirectExecutor.INSTANCE;

    private TaskExecutors() {}
}
