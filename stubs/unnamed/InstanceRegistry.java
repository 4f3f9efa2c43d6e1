// Stand-in for protostore's registry of the stores of a process: one store and its config per
// URI, the variant factories by id, and what resolves a store's URI.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.Executor;

public final class InstanceRegistry {
    public final ConcurrentMap pairs = new ConcurrentHashMap();
    public final Map variantFactories;
    /** Resolves a store URI (the URI as it is). */
    public final AsyncFunction transform = uri -> Futures.immediateFuture(uri);
    public final Executor executor;
    public final DeviceStorage imageSource;
    public final DataStoreExecutors executors;

    public InstanceRegistry(Executor scheduler, DeviceStorage storage, DataStoreExecutors executors, Map factories) {
        this.executor = executors.io;
        this.imageSource = storage;
        this.executors = executors;
        this.variantFactories = factories;
    }
}
