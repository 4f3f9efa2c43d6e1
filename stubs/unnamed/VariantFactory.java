// Stand-in for protostore's factory of a store variant: makes the file backend of a store.
// SINGLE_PROCESS is the variant for stores used by one process.
package unnamed;

import java.util.concurrent.Executor;

public interface VariantFactory {
    TileStorage create(DataStoreConfig config, String name, Executor executor, DeviceStorage storage);

    void onStoreCreated();

    VariantFactory SINGLE_PROCESS = new VariantFactory() {
        @Override
        public TileStorage create(DataStoreConfig config, String name, Executor executor, DeviceStorage storage) {
            return new TileStorage(config, executor, storage);
        }

        @Override
        public void onStoreCreated() {
        }
    };
}
