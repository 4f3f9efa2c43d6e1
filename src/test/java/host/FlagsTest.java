package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.google.android.clockwork.prototiles.renderer.ProtoTilesFlagProvider;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesLaunchActionCallback;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesManager;
import com.google.android.clockwork.prototiles.renderer.proxy.VersionedApiEntryPoint;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import unnamed.ExportedFlags;
import unnamed.FeatureFlags;

/**
 * Issue 21: the host's flag reaches the renderer factory. With the flag on and no launch callback
 * of the host's, the factory reads the Wear SDK's exported flags for its own app-launch callback;
 * those are read only above SDK 35, so the tests run the factory as on SDK 36.
 */
@RunWith(RobolectricTestRunner.class)
public class FlagsTest {
    private final TestHost host = new TestHost();
    private final AtomicInteger asked = new AtomicInteger();
    private final int sdk = Build.VERSION.SDK_INT;

    @Before
    public void setUp() {
        ExportedFlags.initialized = false;
        ExportedFlags.originTransitionsExt = false;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 36);
    }

    @After
    public void tearDown() {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
    }

    /** The host's provider, answering the flag with the value and counting the questions. */
    private ProtoTilesFlagProvider flag(boolean value) {
        return new ProtoTilesFlagProvider() {
            @Override
            public boolean isAppLaunchCallbackEnabled() {
                asked.incrementAndGet();
                return value;
            }
        };
    }

    private void newRenderer() throws Exception {
        ComponentName provider = host.installTileProvider();
        ProtoTilesManager manager = VersionedApiEntryPoint.createProtoTilesManager(17, host);
        manager.getTileRendererFor(7, provider);
    }

    @Test
    public void theHostsFlagMakesTheRendererReadTheExportedFlags() throws Exception {
        host.flagProvider = flag(true);
        newRenderer();

        assertEquals(1, asked.get());
        assertTrue(ExportedFlags.initialized);
        // The device stores no Wear SDK flag package: the origin transitions stay off.
        assertFalse(ExportedFlags.originTransitionsExt);
    }

    @Test
    public void aFlagOffOrUnsetOrOverriddenByTheHostsCallbackLeavesTheExportedFlagsUnread() throws Exception {
        host.flagProvider = flag(false);
        newRenderer();
        assertEquals(1, asked.get());

        host.flagProvider = null;
        newRenderer();
        assertFalse(FeatureFlags.isEnabled());

        host.flagProvider = flag(true);
        host.launchCallbackFactory = (component, userId) -> new ProtoTilesLaunchActionCallback() {
            @Override public void onAppLaunch(View view, Intent intent) { }
            @Override public void onAppLaunch(View view, PendingIntent pendingIntent) { }
        };
        newRenderer();
        assertEquals(1, asked.get());
        assertFalse(ExportedFlags.initialized);
    }
}
