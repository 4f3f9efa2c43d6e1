// Stand-in for the Phenotype client's flags of one config package: the package's name, the
// counter whose growth tells flags to read again, and the snapshot of the package's flag values as
// kept in its file (files/phenotype/shared/<package>.pb, the file SnapshotTarget names).
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.Collections;

public final class FlagLookup {
    /** Shared by every config package: a flag whose state is below its value reads again. */
    public static final TelemetryRegistry registry = new TelemetryRegistry();

    public final AppContextHolder holder;
    /** The config package. */
    public final String name;
    public final TelemetryRegistry config;

    public FlagLookup(AppContextHolder holder, LazyContextString source) {
        this.holder = holder;
        this.name = source.resolveString(holder.context);
        this.config = registry;
    }

    /** The flag values of the package as its snapshot file holds them; none when it can't be read. */
    public Snapshot snapshot() {
        File file = new File((String) new SnapshotTarget(holder, name, "", false).pathSupplier.get());
        try {
            return new Snapshot(SnapshotWriter.read(file));
        } catch (IOException | RuntimeException e) {
            Log.w("FlagLookup", "Can't read the flag snapshot of " + name, e);
            return new Snapshot(new FlagValueMap(Collections.<String, Object>emptyMap()));
        }
    }

    public static final class Snapshot {
        public final FlagValueMap values;

        Snapshot(FlagValueMap values) {
            this.values = values;
        }
    }
}
