/*
 * Plays the host side that the renderer's manager needs. It serves as both the manager's config
 * and its executors, and it installs a provider service the tests can bind to. The config getters
 * return the Robolectric application, a theme selector with no fallback, new container specs, and
 * whatever gateway, flag and launch-callback factories a test has assigned. The static helpers let
 * tests wait for asynchronous work by pumping the main looper in real time, and search a view tree
 * for a matching view.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.tileprovider.ExampleTileProviderService;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesExecutors;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesFlagProvider;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesLaunchActionCallback$ProtoTilesLaunchActionCallbackFactory;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesManager$ProtoTilesManagerConfig;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesSensorGatewayFactory;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesThemeResolver;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesVendorExtensionFactory;
import com.google.android.clockwork.prototiles.renderer.WidgetContainerSpec;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import unnamed.ContainerSpecs;
import unnamed.ProtoTilesThemeSelector;

/** The host's part, as a watch's system UI plays it: its config and the provider apps it sees. */
public final class TestHost implements ProtoTilesManager$ProtoTilesManagerConfig, ProtoTilesExecutors {
    /**
     * The Robolectric application of the running test. It serves as the UI context and as the
     * target of the package-manager and bind shadows.
     */
    public final Application app = RuntimeEnvironment.getApplication();
    /**
     * Two threads, shared by every caller of getScheduledBackgroundExecutor.
     */
    private final ScheduledExecutorService background = Executors.newScheduledThreadPool(2);
    /**
     * These three factories are public and stay null until a test assigns them. SensorGatewayTest
     * assigns its gateway factory before it creates the manager.
     */
    public ProtoTilesLaunchActionCallback$ProtoTilesLaunchActionCallbackFactory launchCallbackFactory;
    public ProtoTilesSensorGatewayFactory sensorGatewayFactory;
    public ProtoTilesFlagProvider flagProvider;

    @Override public Context getUiContext() { return app; }
    /**
     * The host object also serves as the executors.
     */
    @Override public ProtoTilesExecutors getExecutors() { return this; }
    @Override public ProtoTilesThemeResolver getThemeResolver() {
        // Each call builds a new selector with no fallback resolver, so packages the selector does
        // not match get its base theme.
        return new ProtoTilesThemeSelector(app.getResources(), null);
    }
    @Override public ProtoTilesFlagProvider getFlagProvider() { return flagProvider; }
    @Override public ProtoTilesSensorGatewayFactory getSensorGatewayFactory() { return sensorGatewayFactory; }
    @Override public ProtoTilesVendorExtensionFactory getVendorExtensionFactory() { return null; }
    @Override public ProtoTilesLaunchActionCallback$ProtoTilesLaunchActionCallbackFactory getLaunchCallbackFactory() {
        return launchCallbackFactory;
    }
    /**
     * Each call builds a new ContainerSpecs.
     */
    @Override public WidgetContainerSpec getWidgetContainerSpec() { return new ContainerSpecs(app); }
    @Override public ScheduledExecutorService getScheduledBackgroundExecutor() { return background; }
    @Override public ExecutorService newSingleThreadBackgroundExecutor(String label) {
        // The label is ignored, and each call starts a new single-thread executor.
        return Executors.newSingleThreadExecutor();
    }

    /** Installs the stand-in tile provider app and answers its bind with its binder. */
    public ComponentName installTileProvider() throws PackageManager.NameNotFoundException {
        // The component lives in the application's own package, so no extra package needs
        // installing.
        ComponentName component = new ComponentName(app, ExampleTileProviderService.class);
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(component);
        // Registers the bind action's intent filter, so a lookup by that action resolves to this
        // component.
        shadowOf(app.getPackageManager()).addIntentFilterForService(component,
                new IntentFilter(ExampleTileProviderService.ACTION_BIND_TILE_PROVIDER));
        // The service is created once, and its binder answers every bind of the component.
        IBinder binder = Robolectric.buildService(ExampleTileProviderService.class).create().get()
                .onBind(null);
        shadowOf(app).setComponentNameAndServiceForBindService(component, binder);
        return component;
    }

    /** Runs the main looper until the condition holds, for at most timeoutMillis of real time. */
    public static void runUntil(BooleanSupplier condition, long timeoutMillis) {
        // The deadline is wall-clock time, because background threads keep working between idles.
        long end = System.currentTimeMillis() + timeoutMillis;
        // The condition is checked first, so one that already holds returns without idling.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Runs every task due on the main looper, then sleeps 10 ms to give background threads
            // time before the next check.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The first TextView below view whose text ends in suffix, or null. */
    public static TextView find(View view, String suffix) {
        return find(view, TextView.class, text -> text.getText().toString().endsWith(suffix));
    }

    /** The first view of the type below view, depth first, that the test accepts, or null. */
    public static <T extends View> T find(View view, Class<T> type, Predicate<T> test) {
        // Preorder search: the view itself is tested before its children, and the first match
        // found is returned.
        if (type.isInstance(view) && test.test(type.cast(view))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Each child's whole subtree is searched before moving on to the next sibling.
                T found = find(((ViewGroup) view).getChildAt(i), type, test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
