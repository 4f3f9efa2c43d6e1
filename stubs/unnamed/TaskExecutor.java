// Stand-in for the executor type of the layout renderer's configuration (Guava's
// ListeningExecutorService is one); callers use it only as an Executor.
package unnamed;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
