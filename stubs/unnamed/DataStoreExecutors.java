// Stand-in for protostore's executors: the one that reads and writes the stores' files.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class DataStoreExecutors {
    public static final DataStoreExecutors DEFAULT = new DataStoreExecutors();

    /** One daemon thread for all file work. */
    public final Executor io = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "ProtoDataStore");
        thread.setDaemon(true);
        return thread;
    });

    private DataStoreExecutors() {}
}
