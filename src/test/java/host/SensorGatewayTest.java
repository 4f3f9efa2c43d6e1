package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.Process;
import android.widget.FrameLayout;

import com.example.widgetprovider.ExampleWidgetProviderService;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesManager;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesSensorGateway;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesSensorGateway$Consumer;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesSensorGateway$HeartRateBpmSensorData;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesTileRenderer;
import com.google.android.clockwork.prototiles.renderer.proxy.VersionedApiEntryPoint;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.CollectionUtils;
import unnamed.LifecycleAccess;
import unnamed.TileRendererImpl;

/** Issue 15: heart-rate readings from the host's gateway reach a focused widget's state. */
@RunWith(RobolectricTestRunner.class)
public class SensorGatewayTest {
    private static final String PACKAGE = "com.example.health";
    private static final int UID = 10234;

    private final TestHost host = new TestHost();
    private final FakeGateway gateway = new FakeGateway();

    @Test
    public void focusedWidgetWithPermissionGetsHeartRateUntilUnfocused() throws Exception {
        TileRendererImpl renderer = showWidget(true);
        setFocused(renderer, true);
        assertTrue(gateway.enabled);
        // Only the heart-rate type: the steps, calories, distance and floors need another permission.
        assertEquals("[0]", gateway.consumers.keySet().stream().map(c -> c.getRequestedDataType())
                .toList().toString());

        gateway.heartRate(72, 3);
        TestHost.runUntil(() -> Float.valueOf(72f).equals(state(renderer).get("HEART_RATE_BPM")), 5000);
        assertEquals(3, state(renderer).get("HEART_RATE_ACCURACY"));

        setFocused(renderer, false);
        assertFalse(gateway.enabled);
        gateway.heartRate(90, 3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(72f, state(renderer).get("HEART_RATE_BPM"));
    }

    @Test
    public void withoutPermissionNothingRegistersUntilItIsGranted() throws Exception {
        TileRendererImpl renderer = showWidget(false);
        setFocused(renderer, true);
        assertTrue(gateway.consumers.isEmpty());

        // The grant reaches the manager's permission listener, which rechecks the renderers.
        host.app.getPackageManager().grantRuntimePermission(PACKAGE,
                CollectionUtils.heartRatePermission(), Process.myUserHandle());
        TestHost.runUntil(() -> !gateway.consumers.isEmpty(), 5000);
        gateway.heartRate(64, 2);
        TestHost.runUntil(() -> Float.valueOf(64f).equals(state(renderer).get("HEART_RATE_BPM")), 5000);
    }

    /** Shows the stand-in widget provider, installed in a package that may hold the permission. */
    private TileRendererImpl showWidget(boolean granted) throws Exception {
        host.sensorGatewayFactory = component -> gateway;
        PackageManager pm = host.app.getPackageManager();
        PackageInfo info = new PackageInfo();
        info.packageName = PACKAGE;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PACKAGE;
        info.applicationInfo.uid = UID;
        info.requestedPermissions = new String[] {CollectionUtils.heartRatePermission()};
        info.requestedPermissionsFlags = new int[] {granted ? PackageInfo.REQUESTED_PERMISSION_GRANTED : 0};
        shadowOf(pm).installPackage(info);
        ComponentName component = new ComponentName(PACKAGE, ExampleWidgetProviderService.class.getName());
        shadowOf(pm).addServiceIfNotPresent(component);
        shadowOf(pm).addIntentFilterForService(component,
                new IntentFilter(ExampleWidgetProviderService.ACTION_BIND_WIDGET_PROVIDER));
        shadowOf(host.app).setComponentNameAndServiceForBindService(component,
                Robolectric.buildService(ExampleWidgetProviderService.class).create().get().onBind(null));

        ProtoTilesManager manager = VersionedApiEntryPoint.createProtoTilesManager(17, host);
        ProtoTilesTileRenderer renderer = manager.getTileRendererFor(5, component);
        renderer.attach(new FrameLayout(host.app));
        renderer.fetchTileContents(true);
        TileRendererImpl impl = (TileRendererImpl) renderer;
        TestHost.runUntil(() -> widget(impl) != null, 20000);
        return impl;
    }

    /** Focus as the host gives it: updates enabled (applied after the renderer's short delay). */
    private static void setFocused(ProtoTilesTileRenderer renderer, boolean focused) {
        renderer.setUpdatesEnabled(focused);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The widget's shared state (sensor readings by name). */
    private static Map state(TileRendererImpl renderer) {
        return ((LifecycleAccess) read(widget(renderer), "stateHolder")).getState().values;
    }

    /** The widget renderer that the attached view switched to when the content came. */
    private static Object widget(TileRendererImpl renderer) {
        for (Object view : renderer.attachedViews.values()) {
            Object current = read(view, "current");
            if (current != null && current.getClass().getSimpleName().equals("RcTileViewInstance")) {
                return current;
            }
        }
        return null;
    }

    private static Object read(Object target, String name) {
        try {
            Field field = target.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The host's gateway, as a test double: delivers the readings it is given while enabled. */
    private static final class FakeGateway implements ProtoTilesSensorGateway {
        final Map<ProtoTilesSensorGateway$Consumer, Executor> consumers = new ConcurrentHashMap<>();
        volatile boolean enabled;

        void heartRate(double bpm, int accuracy) {
            if (!enabled) {
                return;
            }
            consumers.forEach((consumer, executor) -> {
                if (consumer.getRequestedDataType() == 0) {
                    executor.execute(() -> consumer.onData(new HeartRate(bpm, accuracy)));
                }
            });
        }

        @Override public void enableUpdates() { enabled = true; }
        @Override public void disableUpdates() { enabled = false; }
        @Override public void registerSensorGatewayConsumer(Executor executor, ProtoTilesSensorGateway$Consumer consumer) {
            consumers.put(consumer, executor);
        }
        @Override public void registerSensorGatewayConsumer(ProtoTilesSensorGateway$Consumer consumer) {
            consumers.put(consumer, Runnable::run);
        }
        @Override public void unregisterSensorGatewayConsumer(ProtoTilesSensorGateway$Consumer consumer) {
            consumers.remove(consumer);
        }
        @Override public void close() { consumers.clear(); }
    }

    private static final class HeartRate implements ProtoTilesSensorGateway$HeartRateBpmSensorData {
        private final double bpm;
        private final int accuracy;

        HeartRate(double bpm, int accuracy) {
            this.bpm = bpm;
            this.accuracy = accuracy;
        }

        @Override public int getAccuracy() { return accuracy; }
        @Override public double getValueAsDouble() { return bpm; }
        @Override public long getValueAsLong() { return (long) bpm; }
    }
}
