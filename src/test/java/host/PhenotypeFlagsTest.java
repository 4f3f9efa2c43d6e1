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
import unnamed.DefaultLongFlag;
import unnamed.FlagLoader;
import unnamed.FlagLookup;
import unnamed.HermeticOverridesCache;
import unnamed.LazyContextString;
import unnamed.MessageWriter;
import unnamed.OptionalValue;
import unnamed.SnapshotTarget;
import unnamed.SnapshotWriter;
import unnamed.StringMap;

/** The Phenotype flags of a config package: a flag's stored value and the account read for. */
@RunWith(RobolectricTestRunner.class)
public class PhenotypeFlagsTest {
    private static final String PACKAGE = "com.example.flags";
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void flagKeepsItsStoredValueWhenTheOverridesFileHasNoneForIt() throws Exception {
        AppContextHolder holder = AppContextHolder.of(app);
        File snapshot = new File((String) new SnapshotTarget(holder, PACKAGE, "", false).pathSupplier.get());
        snapshot.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(snapshot)) {
            new SnapshotWriter(Collections.singletonMap("", 5L)).write(out);
        }
        OptionalValue cached = HermeticOverridesCache.cache;
        HermeticOverridesCache.cache = OptionalValue.of(new MessageWriter(new StringMap()));
        try {
            FlagLoader loader = new FlagLoader() {
                @Override
                public <T> T load(AppContextHolder appContext) {
                    return (T) new FlagLookup(appContext, new LazyContextString(context -> PACKAGE, null));
                }
            };
            assertEquals(5L, new DefaultLongFlag(loader).get());
        } finally {
            HermeticOverridesCache.cache = cached;
        }
    }
}
