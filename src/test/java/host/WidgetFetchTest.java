/*
 * Installs a widget provider app backed by the example provider service, creates a manager and
 * attaches the renderer for widget id 3 to a parent before fetching. The first test checks the
 * request the provider receives and the content that comes back. The request carries the container
 * size minus padding on each side, the corner radius and the horizontal padding. The document and
 * the service label come back as the renderer's content. The second test makes the provider throw
 * and checks the renderer's error state and retry count. It also checks that the retry waits 5 s
 * of main-looper time before asking the provider again.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.ServiceInfo;
import android.os.IBinder;
import android.os.Looper;
import android.util.SizeF;
import android.widget.FrameLayout;

import com.example.widgetprovider.ExampleWidgetProviderService;
import com.example.widgetprovider.ExampleWidgetProviderService.WidgetRequest;
import com.google.android.clockwork.prototiles.renderer.ContainerTypeSpec;
import com.google.android.clockwork.prototiles.renderer.proxy.VersionedApiEntryPoint;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.TileContent;
import unnamed.TileRendererImpl;

/** A widget renderer fetches its RemoteCompose document from a widget provider app. */
@RunWith(RobolectricTestRunner.class)
public class WidgetFetchTest {
    private static final String PACKAGE = "com.example.widgetprovider";
    private static final String LABEL = "Example widget";

    private final TestHost host = new TestHost();
    private final ExampleWidgetProviderService service =
            Robolectric.buildService(ExampleWidgetProviderService.class).create().get();

    @Test
    public void fetchSendsUsableSizeAndReceivesTitledDocument() {
        TileRendererImpl renderer = attachedRenderer();
        renderer.fetchTileContents(true);
        // The fetch completes off the test thread, and tileData becomes non-null once content has
        // arrived.
        TestHost.runUntil(() -> renderer.tileData != null, 20000);

        ContainerTypeSpec spec = host.getWidgetContainerSpec().getSpecFor(0);
        SizeF size = spec.getContainerSizeDp();
        // Padding comes off both sides. For example, a 200 dp wide container with 10 dp horizontal
        // padding leaves 180 dp.
        float width = size.getWidth() - 2 * spec.getHorizontalPaddingDp();
        float height = size.getHeight() - 2 * spec.getVerticalPaddingDp();
        // One request only, so attaching and fetching together did not fetch twice.
        assertEquals(1, service.requests.size());
        WidgetRequest request = service.requests.get(0);
        assertEquals(3, request.id);
        assertEquals(width, request.widthDp, 0.01f);
        assertEquals(height, request.heightDp, 0.01f);
        assertEquals(spec.getCornerRadiusDp(), request.cornerRadiusDp, 0f);
        assertEquals(spec.getHorizontalPaddingDp(), request.horizontalPaddingDp, 0f);

        TileContent content = (TileContent) renderer.tileData;
        // The title comes from the service label that installWidgetProvider sets, not from the
        // document.
        assertEquals(LABEL, content.title);
        String document = new String(content.document.docBytes.toBytes(), StandardCharsets.UTF_8);
        // The document's second line echoes the size sent. Locale.ROOT keeps a decimal point, so a
        // comma locale cannot change the expected text.
        assertEquals(String.format(Locale.ROOT, "size %.1f %.1f", width, height), document.split("\n")[1]);
    }

    @Test
    public void throwingProviderLeavesErrorStateAndRetriesAfterFiveSeconds() {
        service.failWith = new IllegalStateException("provider broke");
        TileRendererImpl renderer = attachedRenderer();
        renderer.fetchTileContents(true);
        // retryCount reaching 1 shows the failure has been handled and a retry scheduled.
        TestHost.runUntil(() -> renderer.retryCount == 1, 20000);
        assertEquals(2, renderer.contentState);
        assertNull(renderer.tileData);

        // The failure is cleared before the retry runs, so the retry succeeds.
        service.failWith = null;
        // 4.9 s of looper time falls short of the 5 s retry delay, so the provider still has only
        // the first request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertEquals(1, service.requests.size());
        // 0.2 s more passes 5 s, which runs the retry, and its request succeeds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        TestHost.runUntil(() -> renderer.tileData != null, 20000);
        assertEquals(2, service.requests.size());
    }

    private TileRendererImpl attachedRenderer() {
        // The bind mapping must exist before the renderer is created and binds.
        ComponentName provider = installWidgetProvider(host, service.onBind(null));
        TileRendererImpl renderer = (TileRendererImpl) VersionedApiEntryPoint.createProtoTilesManager(17, host)
                .getTileRendererFor(3, provider);
        renderer.attach(new FrameLayout(host.app));
        return renderer;
    }

    /**
     * Installs a widget provider app as the host sees it: its service, labelled, serving the widget
     * bind action, and answers the renderer's bind intent with the given binder.
     */
    static ComponentName installWidgetProvider(TestHost host, IBinder binder) {
        ComponentName component = new ComponentName(PACKAGE, ExampleWidgetProviderService.class.getName());
        // A hand-built ServiceInfo carries the non-localized label that becomes the content title
        // and marks the service exported.
        ApplicationInfo application = new ApplicationInfo();
        application.packageName = PACKAGE;
        ServiceInfo info = new ServiceInfo();
        info.packageName = PACKAGE;
        info.name = component.getClassName();
        info.nonLocalizedLabel = LABEL;
        info.exported = true;
        info.applicationInfo = application;
        shadowOf(host.app.getPackageManager()).addOrUpdateService(info);
        shadowOf(host.app.getPackageManager()).addIntentFilterForService(component,
                new IntentFilter(ExampleWidgetProviderService.ACTION_BIND_WIDGET_PROVIDER));
        // Same action, identifier and component as the renderer's bind intent, so this per-intent
        // mapping answers that bind.
        Intent bind = new Intent(ExampleWidgetProviderService.ACTION_BIND_WIDGET_PROVIDER)
                .setIdentifier("androidx.glance.wear.WEAR_WIDGET_PROVIDER_SUPPORTED_IDENTIFIER").setComponent(component);
        shadowOf(host.app).setComponentNameAndServiceForBindServiceForIntent(bind, component, binder);
        return component;
    }
}
