// Stand-in for the Phenotype client's flag snapshot of a config package and account: the file it
// is kept in, and fetching it from the Phenotype service (not on this device: fails).
package unnamed;

import android.util.Log;

import com.google.android.gms.common.api.Status;

import java.io.File;
import java.util.function.Supplier;

public final class SnapshotTarget {
    public final AppContextHolder holder;
    public final String label;
    public final String key;
    public final boolean useCache;
    /** The path of the snapshot file. */
    public final Supplier pathSupplier;

    public SnapshotTarget(AppContextHolder holder, String source, String key, boolean useCache) {
        this.holder = holder;
        this.label = source;
        this.key = key;
        this.useCache = useCache;
        this.pathSupplier = () -> new File(new File(DeviceStorage.getDeviceContext(holder.context).getFilesDir(),
                "phenotype/shared"), source + ".pb").getPath();
    }

    /** Asks the service for the snapshot of the account. */
    public ListenableResult fetch(String account) {
        Log.w("PhenotypeContext", "Phenotype service unavailable; no snapshot for " + label);
        return Futures.immediateFailedFuture(new ServiceException(
                new Status(Status.API_NOT_CONNECTED, "Phenotype API unavailable")));
    }

    /** Takes a fetched snapshot: it is complete as fetched. */
    public ListenableResult handle(Object fetched) {
        return Futures.immediateFuture(fetched);
    }
}
