// Stand-in for protostore's store (XDataStore) over a file backend: reads and updates the stored
// message through the backend.
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.function.Function;
import java.util.function.Supplier;

public final class TileController implements DataStore {
    /** Brings the store up to date (runs pending migrations). */
    public interface StateUpdater {
        ListenableResult updateState();
    }

    public final TileStorage storage;
    public final ListenableResult uriFuture;
    private final List<MigrationListener> migrations = new CopyOnWriteArrayList<>();
    public final StateUpdater stateUpdater;
    public final Supplier<ListenableResult> resultSupplier;

    public TileController(TileStorage storage, ListenableResult uriFuture) {
        this.storage = storage;
        this.uriFuture = uriFuture;
        this.stateUpdater = () -> Futures.immediateFuture(null);
        this.resultSupplier = storage::data;
    }

    public void addListener(MigrationListener listener) {
        migrations.add(listener);
    }

    @Override
    public ListenableResult getData() {
        return resultSupplier.get();
    }

    @Override
    public ListenableResult updateAsync(Function transform, Executor executor) {
        return storage.transformAsync(value -> Futures.immediateFuture(transform.apply(value)), executor);
    }
}
