/*
 * Checks that a renderer forwards sensor readings from the host's gateway only while it is
 * focused, and only when the provider package holds the needed permissions. Each test installs a
 * package whose requested permissions are either granted or not. It then binds the provider
 * service, gets a renderer from a manager built on TestHost, and waits until the attached view has
 * switched to the expected view instance. The host's factory hands FakeGateway to every renderer,
 * and the tests push readings into it. The results are read back by reflection from the widget's
 * state or from the tile's pipeline. Readings reach consumers only while the gateway is enabled,
 * and focusing the renderer is what enables it.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.Process;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.example.tileprovider.ExampleTileProviderService;
import com.example.widgetprovider.ExampleWidgetProviderService;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesManager;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesSensorGateway;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesSensorGateway$Consumer;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesSensorGateway$HeartRateBpmSensorData;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesTileRenderer;
import com.google.android.clockwork.prototiles.renderer.proxy.VersionedApiEntryPoint;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.CollectionUtils;
import unnamed.LifecycleAccess;
import unnamed.SensorKeys;
import unnamed.SourceValue;
import unnamed.TileLayoutView;
import unnamed.TileRendererImpl;

/** Heart-rate readings from the host's gateway reach a focused widget or tile. */
@RunWith(RobolectricTestRunner.class)
public class SensorGatewayTest {
    /**
     * The package name is shared by the installed PackageInfo, the provider's ComponentName and
     * the runtime permission grant, so the grant lands on the installed package.
     */
    private static final String PACKAGE = "com.example.health";
    private static final int UID = 10234;

    /**
     * Each test gets a fresh host, because JUnit creates a new instance of the class for every
     * test method. show sets the host's gateway factory before any manager is created.
     */
    private final TestHost host = new TestHost();
    /**
     * Every renderer shares this one gateway, so registrations from all of them land in the same
     * map.
     */
    private final FakeGateway gateway = new FakeGateway();

    @Test
    public void focusedWidgetWithPermissionGetsHeartRateUntilUnfocused() throws Exception {
        TileRendererImpl renderer = showWidget(true);
        setFocused(renderer, true);
        // Enabling updates on the renderer is what calls enableUpdates on the gateway. Without it,
        // heartRate drops every reading.
        assertTrue(gateway.enabled);
        // Only the heart-rate type: the steps, calories, distance and floors need another permission.
        assertEquals("[0]", gateway.consumers.keySet().stream().map(c -> c.getRequestedDataType())
                .toList().toString());

        // The reading goes only to type 0 consumers, through the executor each one registered
        // with.
        gateway.heartRate(72, 3);
        // This polls in real time rather than doing a single idle, because the consumer's executor
        // need not be the main looper.
        TestHost.runUntil(() -> Float.valueOf(72f).equals(state(renderer).get("HEART_RATE_BPM")), 5000);
        assertEquals(3, state(renderer).get("HEART_RATE_ACCURACY"));

        setFocused(renderer, false);
        assertFalse(gateway.enabled);
        // With updates disabled, heartRate returns before touching any consumer, so 90 never
        // arrives. The idle flushes anything already posted, which makes the check for 72
        // meaningful.
        gateway.heartRate(90, 3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(72f, state(renderer).get("HEART_RATE_BPM"));
    }

    @Test
    public void withoutPermissionNothingRegistersUntilItIsGranted() throws Exception {
        TileRendererImpl renderer = showWidget(false);
        setFocused(renderer, true);
        // The permission flags were installed as 0, so focusing alone registers no consumer.
        assertTrue(gateway.consumers.isEmpty());

        // The grant reaches the manager's permission listener, which rechecks the renderers.
        host.app.getPackageManager().grantRuntimePermission(PACKAGE,
                CollectionUtils.heartRatePermission(), Process.myUserHandle());
        // Registration follows the grant asynchronously, so the test polls for it before sending a
        // reading.
        TestHost.runUntil(() -> !gateway.consumers.isEmpty(), 5000);
        gateway.heartRate(64, 2);
        TestHost.runUntil(() -> Float.valueOf(64f).equals(state(renderer).get("HEART_RATE_BPM")), 5000);
    }

    @Test
    public void aShownLayoutTileRegistersItsSessionsUntilItIsDetached() throws Exception {
        // This provider requests both the heart-rate permission and ACTIVITY_RECOGNITION, both
        // granted, so it subscribes to more data types than the widget does.
        TileRendererImpl renderer = show(true, ExampleTileProviderService.class,
                ExampleTileProviderService.ACTION_BIND_TILE_PROVIDER, "TileViewInstance",
                CollectionUtils.heartRatePermission(), "android.permission.ACTIVITY_RECOGNITION");
        setFocused(renderer, true);
        // The heart rate and its accuracy come from one consumer; each daily total has its own.
        assertEquals("[0, 1, 31, 32, 33]", gateway.consumers.keySet().stream()
                .map(c -> c.getRequestedDataType()).sorted().toList().toString());

        TileLayoutView layout = (TileLayoutView) read(current(renderer, "TileViewInstance"), "layout");
        // This keeps a reference to the pipeline's own map, so the lookups below see values
        // written after this line.
        Map values = layout.dynamicData.pipeline.platformValues;
        gateway.heartRate(72, 3);
        // A type 0 reading fills PAIRED_PRIMARY with the bpm and PAIRED_SECONDARY with the
        // accuracy, as the two asserts show.
        TestHost.runUntil(() -> values.get(SensorKeys.PAIRED_PRIMARY) != null, 5000);
        assertEquals(72f, ((SourceValue) values.get(SensorKeys.PAIRED_PRIMARY)).value);
        assertEquals(3, ((SourceValue) values.get(SensorKeys.PAIRED_SECONDARY)).value);

        // attachedViews is keyed by the parent passed to attach. Detaching that parent unregisters
        // every consumer at once.
        renderer.detach((ViewGroup) renderer.attachedViews.keySet().iterator().next());
        assertTrue(gateway.consumers.isEmpty());
    }

    private TileRendererImpl showWidget(boolean granted) throws Exception {
        return show(granted, ExampleWidgetProviderService.class,
                ExampleWidgetProviderService.ACTION_BIND_WIDGET_PROVIDER, "RcTileViewInstance",
                CollectionUtils.heartRatePermission());
    }

    /**
     * Shows the stand-in provider app's service, installed in a package that requests the
     * permissions and holds them if granted, until the given view instance shows it.
     */
    private TileRendererImpl show(boolean granted, Class<?> service, String action, String instance,
            String... permissions) throws Exception {
        // The factory ignores the component and always returns the shared fake, so the test sees
        // everything the renderer registers.
        host.sensorGatewayFactory = component -> gateway;
        PackageManager pm = host.app.getPackageManager();
        PackageInfo info = new PackageInfo();
        info.packageName = PACKAGE;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PACKAGE;
        info.applicationInfo.uid = UID;
        info.requestedPermissions = permissions;
        info.requestedPermissionsFlags = new int[permissions.length];
        // Each requested permission gets one flag. granted sets REQUESTED_PERMISSION_GRANTED on
        // all of them, otherwise all are 0, so a caller cannot grant one permission and withhold
        // another.
        Arrays.fill(info.requestedPermissionsFlags, granted ? PackageInfo.REQUESTED_PERMISSION_GRANTED : 0);
        shadowOf(pm).installPackage(info);
        ComponentName component = new ComponentName(PACKAGE, service.getName());
        shadowOf(pm).addServiceIfNotPresent(component);
        // The intent filter lets a bind by action resolve to this component.
        shadowOf(pm).addIntentFilterForService(component, new IntentFilter(action));
        // The service is created once, and its binder is returned for every bind of this
        // component.
        shadowOf(host.app).setComponentNameAndServiceForBindService(component,
                Robolectric.buildService((Class<? extends Service>) service).create().get().onBind(null));

        // The renderer for tile id 5 comes from a manager over the host's config. It is attached
        // to a new FrameLayout and then asked to fetch its contents.
        ProtoTilesManager manager = VersionedApiEntryPoint.createProtoTilesManager(17, host);
        ProtoTilesTileRenderer renderer = manager.getTileRendererFor(5, component);
        renderer.attach(new FrameLayout(host.app));
        renderer.fetchTileContents(true);
        TileRendererImpl impl = (TileRendererImpl) renderer;
        // Waits up to 20 s of real time until an attached view's current instance has the expected
        // class.
        TestHost.runUntil(() -> current(impl, instance) != null, 20000);
        return impl;
    }

    /** Focus as the host gives it: updates enabled (applied after the renderer's short delay). */
    private static void setFocused(ProtoTilesTileRenderer renderer, boolean focused) {
        renderer.setUpdatesEnabled(focused);
        // Advances the main looper one second, so the renderer's delayed enable or disable has
        // already happened when this method returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The widget's shared state (sensor readings by name). */
    private static Map state(TileRendererImpl renderer) {
        // This works only for widgets. With no RcTileViewInstance shown, current returns null and
        // read throws on it.
        return ((LifecycleAccess) read(current(renderer, "RcTileViewInstance"), "stateHolder")).getState().values;
    }

    /** The view instance of that class that the attached view switched to when the content came. */
    private static Object current(TileRendererImpl renderer, String instance) {
        for (Object view : renderer.attachedViews.values()) {
            // Each attached view keeps its shown instance in a field named current, read here by
            // reflection.
            Object current = read(view, "current");
            // Instances are matched by simple class name. The first match in the map's iteration
            // order wins.
            if (current != null && current.getClass().getSimpleName().equals(instance)) {
                return current;
            }
        }
        return null;
    }

    private static Object read(Object target, String name) {
        try {
            // getDeclaredField looks only at the runtime class, not its superclasses. A field
            // declared higher up therefore ends in the AssertionError below.
            Field field = target.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The host's gateway, as a test double: delivers the readings it is given while enabled. */
    private static final class FakeGateway implements ProtoTilesSensorGateway {
        /**
         * The map holds each registered consumer with the executor it asked for. A concurrent map
         * lets the test thread read it while other threads add or remove entries.
         */
        final Map<ProtoTilesSensorGateway$Consumer, Executor> consumers = new ConcurrentHashMap<>();
        /**
         * Volatile, so a change made on one thread is seen by heartRate on another.
         */
        volatile boolean enabled;

        void heartRate(double bpm, int accuracy) {
            if (!enabled) {
                return;
            }
            consumers.forEach((consumer, executor) -> {
                // Only type 0 consumers get readings here. Consumers of the tile's other data
                // types receive nothing.
                if (consumer.getRequestedDataType() == 0) {
                    // A HeartRate carries both the bpm and the accuracy, so one call fills both
                    // values.
                    executor.execute(() -> consumer.onData(new HeartRate(bpm, accuracy)));
                }
            });
        }

        @Override public void enableUpdates() { enabled = true; }
        @Override public void disableUpdates() { enabled = false; }
        /**
         * Registering the same consumer again replaces its executor rather than adding a second
         * entry.
         */
        @Override public void registerSensorGatewayConsumer(Executor executor, ProtoTilesSensorGateway$Consumer consumer) {
            consumers.put(consumer, executor);
        }
        @Override public void registerSensorGatewayConsumer(ProtoTilesSensorGateway$Consumer consumer) {
            // Without an executor, delivery runs inline on the thread that calls heartRate.
            consumers.put(consumer, Runnable::run);
        }
        @Override public void unregisterSensorGatewayConsumer(ProtoTilesSensorGateway$Consumer consumer) {
            consumers.remove(consumer);
        }
        /**
         * Drops every consumer at once, as if each had been unregistered.
         */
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
        /**
         * The long form truncates toward zero, so 72.9 bpm gives 72.
         */
        @Override public long getValueAsLong() { return (long) bpm; }
    }
}
