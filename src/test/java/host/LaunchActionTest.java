package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;

import com.example.tileprovider.ExampleTileProviderService;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesLaunchActionCallback;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesManager;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesTileRenderer;
import com.google.android.clockwork.prototiles.renderer.proxy.VersionedApiEntryPoint;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppLaunchCallback;
import unnamed.ExportedFlags;

/** A tap on a tile's clickable element launches its app or loads new content. */
@RunWith(RobolectricTestRunner.class)
public class LaunchActionTest {
    private final TestHost host = new TestHost();
    private final FrameLayout parent = new FrameLayout(host.app);

    /** The host's callback receives the launch with the tapped view and starts the activity. */
    @Test
    public void launchGoesThroughTheHostsCallback() throws Exception {
        List<View> views = new ArrayList<>();
        host.launchCallbackFactory = (component, tileId) -> new RecordingCallback(views);
        View title = show(17, "Tile 7");

        title.performClick();

        assertOpened(shadowOf(host.app).getNextStartedActivity());
        assertEquals(1, views.size());
        assertSame(title, views.get(0));
    }

    /**
     * Without a host callback, AppLaunchCallback is the fallback only when the flags allow it; at
     * SDK 35 ExportedFlags leaves origin transitions off, so the listener sends the PendingIntent
     * itself.
     */
    @Test
    public void launchWithoutHostCallbackSendsThePendingIntent() throws Exception {
        host.flagProvider = () -> true;
        View title = show(17, "Tile 7");
        assertEquals(35, Build.VERSION.SDK_INT);
        assertFalse(ExportedFlags.originTransitionsExt);

        title.performClick();

        assertOpened(shadowOf(host.app).getNextStartedActivity());
    }

    /** Clients older than API 14 get the wrapper: a PendingIntent is sent, not handed to the host. */
    @Test
    public void oldClientsPendingIntentBypassesTheHostsCallback() throws Exception {
        List<View> views = new ArrayList<>();
        host.launchCallbackFactory = (component, tileId) -> new RecordingCallback(views);
        View title = show(13, "Tile 7");

        title.performClick();

        assertOpened(shadowOf(host.app).getNextStartedActivity());
        assertTrue(views.isEmpty());
    }

    /** AppLaunchCallback starts the PendingIntent's activity on its executor. */
    @Test
    public void appLaunchCallbackSendsThePendingIntentOnItsExecutor() {
        List<Runnable> queued = new ArrayList<>();
        AppLaunchCallback callback = new AppLaunchCallback(host.app, queued::add);
        PendingIntent intent = PendingIntent.getActivity(host.app, 0,
                new Intent().setClassName(host.app, ExampleTileProviderService.OPEN_ACTIVITY),
                PendingIntent.FLAG_IMMUTABLE);

        callback.onAppLaunch(new View(host.app), intent);
        assertNull(shadowOf(host.app).getNextStartedActivity());
        queued.forEach(Runnable::run);

        assertOpened(shadowOf(host.app).getNextStartedActivity());
    }

    /** A load action fetches the tile again, the request's state carrying the clicked id. */
    @Test
    public void loadActionFetchesAgainWithTheClickedId() throws Exception {
        ExampleTileProviderService provider = installProvider();
        ProtoTilesTileRenderer renderer =
                VersionedApiEntryPoint.createProtoTilesManager(17, host)
                        .getTileRendererFor(7, new ComponentName(host.app, ExampleTileProviderService.class));
        renderer.attach(parent);
        renderer.fetchTileContents(true);
        TestHost.runUntil(() -> TestHost.find(parent, " dp") != null, 20000);
        assertEquals(List.of(""), provider.lastClickableIds);

        TestHost.find(parent, " dp").performClick();

        TestHost.runUntil(() -> provider.lastClickableIds.size() == 2, 20000);
        assertEquals("reload", provider.lastClickableIds.get(1));
        assertNull(shadowOf(host.app).getNextStartedActivity());
    }

    /** Shows tile 7 through a manager of the client API version; the text view ending in suffix. */
    private View show(int clientApiVersion, String suffix) throws Exception {
        ComponentName provider = host.installTileProvider();
        ProtoTilesManager manager = VersionedApiEntryPoint.createProtoTilesManager(clientApiVersion, host);
        ProtoTilesTileRenderer renderer = manager.getTileRendererFor(7, provider);
        renderer.attach(parent);
        renderer.fetchTileContents(true);
        TestHost.runUntil(() -> TestHost.find(parent, suffix) != null, 20000);
        return TestHost.find(parent, suffix);
    }

    /** As TestHost.installTileProvider, keeping the provider to read what it was sent. */
    private ExampleTileProviderService installProvider() throws Exception {
        ComponentName component = host.installTileProvider();
        ExampleTileProviderService service = org.robolectric.Robolectric
                .buildService(ExampleTileProviderService.class).create().get();
        shadowOf(host.app).setComponentNameAndServiceForBindService(component, service.onBind(null));
        return service;
    }

    private static void assertOpened(Intent started) {
        assertNotNull("no activity started", started);
        assertEquals(ExampleTileProviderService.OPEN_ACTIVITY, started.getComponent().getClassName());
    }

    /** A host's launch callback: records the view and sends the PendingIntent. */
    private static final class RecordingCallback implements ProtoTilesLaunchActionCallback {
        private final List<View> views;

        RecordingCallback(List<View> views) {
            this.views = views;
        }

        @Override
        public void onAppLaunch(View view, PendingIntent intent) {
            views.add(view);
            try {
                intent.send();
            } catch (PendingIntent.CanceledException e) {
                throw new AssertionError(e);
            }
        }

        @Override
        public void onAppLaunch(View view, Intent intent) {
            views.add(view);
        }
    }
}
