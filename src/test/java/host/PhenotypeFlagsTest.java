/*
 * Two tests exercise the flag code for one config package. The first writes a snapshot file
 * holding a single value of 5 at the path SnapshotTarget gives. It then swaps the global
 * HermeticOverridesCache for an empty override map and reads a DefaultLongFlag through a loader
 * that returns a FlagLookup for the package. The second stores an account on a RequestHolder, runs
 * TaskRunnable2 on it, and polls the data store until the package's entry carries that account.
 */
package host;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppContextHolder;
import unnamed.ConfigProto;
import unnamed.DataStoreFactory;
import unnamed.DefaultLongFlag;
import unnamed.FlagLoader;
import unnamed.FlagLookup;
import unnamed.FlagOverrideProto;
import unnamed.Futures;
import unnamed.HermeticOverridesCache;
import unnamed.LazyContextString;
import unnamed.MessageWriter;
import unnamed.OptionalValue;
import unnamed.RequestHolder;
import unnamed.SnapshotTarget;
import unnamed.SnapshotWriter;
import unnamed.StringMap;
import unnamed.TaskRunnable2;

/** The Phenotype flags of a config package: a flag's stored value and the account read for. */
@RunWith(RobolectricTestRunner.class)
public class PhenotypeFlagsTest {
    private static final String PACKAGE = "com.example.flags";
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void flagKeepsItsStoredValueWhenTheOverridesFileHasNoneForIt() throws Exception {
        AppContextHolder holder = AppContextHolder.of(app);
        // The snapshot directory may not exist yet in a fresh test app, so the parent directories
        // are created before writing.
        File snapshot = new File((String) new SnapshotTarget(holder, PACKAGE, "", false).pathSupplier.get());
        snapshot.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(snapshot)) {
            new SnapshotWriter(Collections.singletonMap("", 5L)).write(out);
        }
        // The cache is a static shared by all tests; the old value is kept and restored in
        // finally, so later tests don't see the empty overrides.
        OptionalValue cached = HermeticOverridesCache.cache;
        HermeticOverridesCache.cache = OptionalValue.of(new MessageWriter(new StringMap()));
        try {
            FlagLoader loader = new FlagLoader() {
                @Override
                public <T> T load(AppContextHolder appContext) {
                    return (T) new FlagLookup(appContext, new LazyContextString(context -> PACKAGE, null));
                }
            };
            // The override map is empty, so the value can only come from the snapshot: 5.
            assertEquals(5L, new DefaultLongFlag(loader).get());
        } finally {
            HermeticOverridesCache.cache = cached;
        }
    }

    @Test
    public void accountOfAFlagReadIsStoredForThePackage() throws Exception {
        AppContextHolder holder = AppContextHolder.of(app);
        RequestHolder request = new RequestHolder(PACKAGE, holder);
        request.storeAccount(Futures.immediateFuture("user@example.com"));
        // The account is stored asynchronously, so the test polls for up to 5000 ms before running
        // the task.
        TestHost.runUntil(() -> request.getAccount() != null, 5000);

        new TaskRunnable2(request, 5).run();
        TestHost.runUntil(() -> account(holder).equals("user@example.com"), 5000);
    }

    private static String account(AppContextHolder holder) {
        ConfigProto config = (ConfigProto) Futures.getUndeclared(DataStoreFactory.createDataStore(holder).getData());
        FlagOverrideProto entry = (FlagOverrideProto) config.data_.get(PACKAGE);
        // A missing entry yields "" rather than null, so the equals call in the polling loop never
        // fails before the entry is written.
        return entry == null ? "" : entry.key_;
    }
}
