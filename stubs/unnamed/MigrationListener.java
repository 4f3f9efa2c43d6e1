// Stand-in for protostore's migration runner: the migrations to run, on the executor, before the
// store is first read.
package unnamed;

import java.util.List;
import java.util.concurrent.Executor;

public final class MigrationListener {
    public final List migrations;
    public final Executor executor;

    public MigrationListener(List migrations, Executor executor) {
        this.migrations = migrations;
        this.executor = executor;
    }
}
