// Stand-in for Play services' poster of small book-keeping tasks: each task runs later on one
// background thread, in the order posted, never on the calling thread.
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskPoster {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "TaskPoster");
        thread.setDaemon(true);
        return thread;
    });

    private TaskPoster() {
    }

    public static void post(Runnable task) {
        EXECUTOR.execute(task);
    }
}
