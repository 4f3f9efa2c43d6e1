package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.flagging.AconfigPackage;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.clockwork.prototiles.renderer.ProtoTilesFlagProvider;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesLaunchActionCallback;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesManager;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesTileRenderer;
import com.google.android.clockwork.prototiles.renderer.proxy.VersionedApiEntryPoint;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.util.ReflectionHelpers;

import unnamed.ExportedFlags;
import unnamed.FeatureFlags;

/**
 * The host's flag reaches the renderer factory. With the flag on and no launch callback
 * of the host's, the factory reads the Wear SDK's exported flags for its own app-launch callback;
 * those are read only above SDK 35, so the tests run as on SDK 36.
 */
@RunWith(RobolectricTestRunner.class)
public class FlagsTest {
    /** ActivityOptions' animation type of makeScaleUpAnimation. */
    private static final int ANIM_SCALE_UP = 2;

    private final TestHost host = new TestHost();
    private final AtomicInteger asked = new AtomicInteger();
    private final int sdk = Build.VERSION.SDK_INT;

    @Before
    public void setUp() {
        tearDown();
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 36);
    }

    /** Leaves the device and the exported flags as the other tests find them. */
    @After
    public void tearDown() {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        storedFlagPackages().clear();
        ExportedFlags.initialized = false;
        ExportedFlags.originTransitionsExt = false;
    }

    /** The device's aconfig flag packages, as the AconfigPackage stand-in keeps them. */
    private static Map<String, Map<String, Boolean>> storedFlagPackages() {
        return ReflectionHelpers.getStaticField(AconfigPackage.class, "STORED");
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

    /** Shows tile 7, taps its title and returns the activity start that the tap made. */
    private IntentForResult tapTitle() throws Exception {
        FrameLayout parent = new FrameLayout(host.app);
        ComponentName provider = host.installTileProvider();
        ProtoTilesManager manager = VersionedApiEntryPoint.createProtoTilesManager(17, host);
        ProtoTilesTileRenderer renderer = manager.getTileRendererFor(7, provider);
        renderer.attach(parent);
        renderer.fetchTileContents(true);
        TestHost.runUntil(() -> TestHost.find(parent, "Tile 7") != null, 20000);
        TestHost.find(parent, "Tile 7").performClick();
        TestHost.runUntil(() -> shadowOf(host.app).peekNextStartedActivityForResult() != null, 20000);
        return shadowOf(host.app).getNextStartedActivityForResult();
    }

    /**
     * With the host's flag and the device's origin-transitions flag on, the renderer's own
     * AppLaunchCallback opens the app out of the tapped view: the start carries the scale-up
     * options. With the host's flag off, the PendingIntent is sent plainly.
     */
    @Test
    public void theHostsFlagLetsTheRendererLaunchAppsWithTheOriginTransition() throws Exception {
        storedFlagPackages().put("com.google.wear.sdk", Map.of("enable_origin_transitions_ext", true));
        host.flagProvider = flag(true);

        IntentForResult started = tapTitle();

        assertEquals(1, asked.get());
        assertTrue(ExportedFlags.originTransitionsExt);
        assertNotNull(started.options);
        assertEquals(ANIM_SCALE_UP, started.options.getInt("android:activity.animType"));

        host.flagProvider = flag(false);
        assertNull(tapTitle().options);
        assertEquals(2, asked.get());
    }

    @Test
    public void aFlagUnsetOrOverriddenByTheHostsCallbackLeavesTheExportedFlagsUnread() throws Exception {
        host.flagProvider = null;
        assertNull(tapTitle().options);
        assertFalse(FeatureFlags.isEnabled());
        assertFalse(ExportedFlags.initialized);

        host.flagProvider = flag(true);
        host.launchCallbackFactory = (component, userId) -> new ProtoTilesLaunchActionCallback() {
            @Override public void onAppLaunch(View view, Intent intent) { }
            @Override public void onAppLaunch(View view, PendingIntent pendingIntent) { }
        };
        VersionedApiEntryPoint.createProtoTilesManager(17, host)
                .getTileRendererFor(7, host.installTileProvider());
        assertEquals(0, asked.get());
        assertFalse(ExportedFlags.initialized);
    }

    /** The device stores no Wear SDK flag package: the exported flags read their default, off. */
    @Test
    public void aDeviceWithoutTheWearFlagsKeepsTheTransitionOff() throws Exception {
        host.flagProvider = flag(true);

        assertNull(tapTitle().options);
        assertTrue(ExportedFlags.initialized);
        assertFalse(ExportedFlags.originTransitionsExt);
    }
}
