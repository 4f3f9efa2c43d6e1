/*
 * Runs a tile manager with two installed tile provider apps, A and B, each answering through its
 * own binder. That binder serves a one-entry timeline, and its requests counter is read as the
 * number of fetches served. Each test shows both tiles first, which gives each provider one
 * request. It then advances the main looper's fake clock past the manager's delays and polls the
 * background work with TestHost.runUntil. Per-intent bind mapping keeps each renderer on its own
 * provider's binder, which is what lets the two counters tell an update request, a
 * package-replaced rebind and a permission grant for one app apart from the other.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.IBinder;
import android.os.Looper;
import android.os.Process;
import android.widget.FrameLayout;

import com.example.tileprovider.ExampleTileProviderService;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesManager;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesSensorGateway;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesSensorGateway$Consumer;
import com.google.android.clockwork.prototiles.renderer.proxy.VersionedApiEntryPoint;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.HealthSensorSession;
import unnamed.TileRendererImpl;

/** Update requests, and the reactions to package and permission changes. */
@RunWith(RobolectricTestRunner.class)
public class UpdateRequestsTest {
    private static final String PERMISSION = "android.permission.ACTIVITY_RECOGNITION";
    private final TestHost host = new TestHost();
    /**
     * Field initializers run in textual order, so both binders exist before install maps them to
     * their components.
     */
    private final TileTimelineTest.ProviderBinder providerA = provider("A");
    private final TileTimelineTest.ProviderBinder providerB = provider("B");
    /**
     * The uids differ, so a permission change reported for A's uid cannot reach B's renderer.
     */
    private final ComponentName componentA = install("com.example.a", 10201, providerA);
    private final ComponentName componentB = install("com.example.b", 10202, providerB);

    @Test
    public void updateRequestFetchesOnlyThatComponent() {
        // Showing a tile performs its first fetch, so both counters start at 1.
        ProtoTilesManager manager = VersionedApiEntryPoint.createProtoTilesManager(17, host);
        TileTimelineTest.show((TileRendererImpl) manager.getTileRendererFor(1, componentA));
        TileTimelineTest.show((TileRendererImpl) manager.getTileRendererFor(1, componentB));

        // The request names only A, so A must reach 2 while B stays at 1.
        manager.getUpdateRequester().requestTileContentsUpdate(componentA);
        // A requested update keeps the ambient spacing (60 s) after the last one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        // After the fake-clock advance the fetch runs in the background, so the counter is polled
        // with runUntil, bounded by 20000.
        TestHost.runUntil(() -> providerA.requests.get() == 2, 20000);
        assertEquals(1, providerB.requests.get());
    }

    @Test
    public void packageReplacedRebindsItsRenderersAfterTheLastBroadcastAndDebounce() {
        ProtoTilesManager manager = VersionedApiEntryPoint.createProtoTilesManager(17, host);
        TileTimelineTest.show((TileRendererImpl) manager.getTileRendererFor(1, componentA));
        TileTimelineTest.show((TileRendererImpl) manager.getTileRendererFor(1, componentB));

        // A broadcast for a package with no shown tile must unbind nothing.
        replaced("com.example.other");
        replaced("com.example.a");
        // The second broadcast for A comes 3 s after the first, and the wait restarts from it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        replaced("com.example.a");
        // This is 4.9 s after the last broadcast, still inside the 5 s wait, so no connection may
        // be unbound yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertTrue(shadowOf(host.app).getUnboundServiceConnections().isEmpty());
        // This is 5.1 s after the last broadcast and 8.1 s after the first, so exactly one
        // connection is unbound. If the wait had counted from the first broadcast, the check at
        // 4.9 s would already have failed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(1, shadowOf(host.app).getUnboundServiceConnections().size());
        // The rebound renderer fetches again, which takes A to 2 while B keeps its single first
        // request.
        TestHost.runUntil(() -> providerA.requests.get() == 2, 20000);
        assertEquals(1, providerB.requests.get());
    }

    @Test
    public void permissionChangeReachesTheRenderersOfThatUid() throws Exception {
        // Every renderer gets a gateway whose methods all do nothing.
        host.sensorGatewayFactory = component -> new NoSensors();
        ProtoTilesManager manager = VersionedApiEntryPoint.createProtoTilesManager(17, host);
        FrameLayout parentA = TileTimelineTest.show((TileRendererImpl) manager.getTileRendererFor(1, componentA));
        FrameLayout parentB = TileTimelineTest.show((TileRendererImpl) manager.getTileRendererFor(1, componentB));
        PackageManager packageManager = host.app.getPackageManager();
        // B's grant is set without telling the listeners; A's grant tells them of A's uid.
        PackageInfo infoB = shadowOf(packageManager).getInternalMutablePackageInfo("com.example.b");
        infoB.requestedPermissionsFlags[0] |= PackageInfo.REQUESTED_PERMISSION_GRANTED;
        packageManager.grantRuntimePermission("com.example.a", PERMISSION, Process.myUserHandle());
        // Idling runs any main-looper work the grant queued before the sessions are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activityPermitted(manager, componentA, parentA));
        // B holds the permission in the package manager by now, so false here shows that sessions
        // change only through a uid notice, not by re-reading grants.
        assertFalse(activityPermitted(manager, componentB, parentB));
    }

    /** Whether the activity sessions of the tile's shown layout last saw the permission granted. */
    private static boolean activityPermitted(ProtoTilesManager manager, ComponentName component, FrameLayout parent)
            throws ReflectiveOperationException {
        // attachedViews maps the parent a layout was shown in to its switching holder. The private
        // fields current and consumers are then read by reflection.
        Object switching = ((TileRendererImpl) manager.getTileRendererFor(1, component)).attachedViews.get(parent);
        Object view = read(switching, "current");
        boolean permitted = false;
        // The last session whose data type needs this permission decides the answer, and with no
        // such session the result is false.
        for (Object session : (List<?>) read(view, "consumers")) {
            HealthSensorSession health = (HealthSensorSession) session;
            if (HealthSensorSession.getPermission(health.dataType).equals(PERMISSION)) {
                permitted = health.permitted;
            }
        }
        return permitted;
    }

    /**
     * Installs the provider app, its service answering with this binder only. (Robolectric's
     * setComponentNameAndServiceForBindService, used by TileTimelineTest.install, sets the binder
     * of EVERY bind, so with two providers both renderers would reach the last one.)
     */
    private ComponentName install(String packageName, int uid, IBinder binder) {
        ComponentName component = TileTimelineTest.install(host, packageName, uid, binder);
        // Action, component and identifier all have to equal those of the renderer's bind intent,
        // or this per-intent mapping does not answer it.
        Intent bind = new Intent(ExampleTileProviderService.ACTION_BIND_TILE_PROVIDER).setComponent(component);
        bind.setIdentifier("androidx.glance.wear.WEAR_WIDGET_PROVIDER_SUPPORTED_IDENTIFIER");
        shadowOf(host.app).setComponentNameAndServiceForBindServiceForIntent(bind, component, binder);
        return component;
    }

    private void replaced(String packageName) {
        // The data URI carries the package name as its scheme-specific part under the package
        // scheme.
        host.app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REPLACED, Uri.fromParts("package", packageName, null)));
    }

    private static Object read(Object owner, String name) throws ReflectiveOperationException {
        // getDeclaredField sees only fields declared on the object's own class, and an unknown
        // name throws NoSuchFieldException.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /**
     * The entry stays valid for 86,400,000 ms, one day, from creation, so no expiry falls within a
     * test run.
     */
    private static TileTimelineTest.ProviderBinder provider(String text) {
        return new TileTimelineTest.ProviderBinder(() -> TileTimelineTest.update(0,
                TileTimelineTest.entry(0, System.currentTimeMillis() + 86_400_000L, text)));
    }

    /** The host's sensor gateway of a device without health sensors. */
    private static final class NoSensors implements ProtoTilesSensorGateway {
        @Override public void enableUpdates() { }
        @Override public void disableUpdates() { }
        @Override public void registerSensorGatewayConsumer(Executor executor, ProtoTilesSensorGateway$Consumer consumer) { }
        @Override public void registerSensorGatewayConsumer(ProtoTilesSensorGateway$Consumer consumer) { }
        @Override public void unregisterSensorGatewayConsumer(ProtoTilesSensorGateway$Consumer consumer) { }
        @Override public void close() { }
    }
}
