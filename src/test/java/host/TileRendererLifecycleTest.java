/*
 * Covers a TileRendererImpl's life under the manager. There is one renderer per tile id and
 * component until destroy drops it, a detach and attach moves the views to a new parent, and the
 * tests check when the next fetch is scheduled. Failed tile fetches come from ProviderDouble
 * garbling transaction 2. assertRetryWaits steps the paused main looper through each back-off in
 * turn.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.FrameLayout;

import com.example.tileprovider.ExampleTileProviderService;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesManager;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesTileRenderer;
import com.google.android.clockwork.prototiles.renderer.proxy.VersionedApiEntryPoint;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.TileRendererImpl;

/** The manager's renderers, their lifecycle, and their retry back-off. */
@RunWith(RobolectricTestRunner.class)
public class TileRendererLifecycleTest {
    private final TestHost host = new TestHost();

    @Test
    public void aRendererShowsItsTileUntilDestroyed() throws Exception {
        ComponentName provider = host.installTileProvider();
        ProtoTilesManager manager = VersionedApiEntryPoint.createProtoTilesManager(17, host);
        ProtoTilesTileRenderer renderer = manager.getTileRendererFor(7, provider);
        // Asking again with the same id and component returns the cached renderer.
        assertSame(renderer, manager.getTileRendererFor(7, provider));
        FrameLayout parent = new FrameLayout(host.app);

        renderer.attach(parent);
        renderer.fetchTileContents(true);
        TestHost.runUntil(() -> HostExample.texts(parent).contains("Tile 7"), 20000);

        renderer.destroy();
        StringBuilder dump = new StringBuilder();
        manager.dump(line -> dump.append(line).append('\n'));
        // After destroy the dump no longer mentions id 7, and the next request builds a new
        // renderer; the dump text is the failure message, so a miss shows what remained.
        assertFalse(dump.toString(), dump.toString().contains("id=7"));
        assertNotSame(renderer, manager.getTileRendererFor(7, provider));
    }

    @Test
    public void aDetachedTileLeavesItsParentAndShowsInTheNextOne() throws Exception {
        ComponentName provider = host.installTileProvider();
        ProtoTilesManager manager = VersionedApiEntryPoint.createProtoTilesManager(17, host);
        ProtoTilesTileRenderer renderer = manager.getTileRendererFor(77, provider);
        FrameLayout first = new FrameLayout(host.app);
        renderer.attach(first);
        renderer.fetchTileContents(true);
        TestHost.runUntil(() -> HostExample.texts(first).contains("Tile 77"), 20000);

        renderer.detach(first);
        // Detach removes the tile's views at once.
        assertEquals(0, first.getChildCount());
        FrameLayout second = new FrameLayout(host.app);
        renderer.attach(second);
        // No fetch is requested here: the tile already fetched appears in the second parent, and
        // the first parent stays empty.
        TestHost.runUntil(() -> HostExample.texts(second).contains("Tile 77"), 20000);
        assertEquals(0, first.getChildCount());
    }

    @Test
    public void retriesWithoutDataDoubleFromFiveSecondsUpToFiveMinutes() throws Exception {
        TileFetchTest.ProviderDouble provider = TileFetchTest.ProviderDouble.install(host);
        provider.garbled = 2;
        TileRendererImpl renderer = TileFetchTest.renderer(host, provider);

        renderer.fetchTileContents(true);
        // Without data the wait doubles from 5 s. At 160 s, doubling would give 320 s, which is
        // cut to the 5-minute cap, and the cap then repeats.
        assertRetryWaits(renderer, 5000, 10000, 20000, 40000, 80000, 160000, 300000, 300000);
    }

    @Test
    public void retriesWithDataDoubleUpToThirtyMinutes() throws Exception {
        TileFetchTest.ProviderDouble provider = TileFetchTest.ProviderDouble.install(host);
        TileRendererImpl renderer = TileFetchTest.renderer(host, provider);
        renderer.fetchTileContents(true);
        TestHost.runUntil(() -> renderer.tileData != null, 20000);

        // The garbling starts only after a good tile, so the later failures are retries with data.
        provider.garbled = 2;
        renderer.fetchTileContents(true);
        // With data the cap is 30 minutes: 1280 s doubled would be 2560 s, which is cut to 1800 s
        // and then repeats.
        assertRetryWaits(renderer, 5000, 10000, 20000, 40000, 80000, 160000, 320000, 640000, 1280000,
                1800000, 1800000);
        // Failed fetches keep the tile that was already fetched.
        assertNotNull(renderer.tileData);
    }

    @Test
    public void anUnforcedFetchWaitsForTheThrottleUntilItIsReset() throws Exception {
        TileFetchTest.ProviderDouble provider = TileFetchTest.ProviderDouble.install(host);
        TileRendererImpl renderer = TileFetchTest.renderer(host, provider);
        renderer.fetchTileContents(true);
        TestHost.runUntil(() -> renderer.tileData != null, 20000);
        long fetched = SystemClock.elapsedRealtime();

        // Not visible: the ambient spacing (60 s) after the last update.
        renderer.fetchTileContents(false);
        assertEquals(fetched + 60000, renderer.fetchScheduler.getScheduledTime());
        // Resetting the throttle pulls the pending fetch in to the current time, and the looper
        // then sends the second tile request.
        renderer.resetInterUpdateThrottlingTimer();
        assertEquals(SystemClock.elapsedRealtime(), renderer.fetchScheduler.getScheduledTime());
        TestHost.runUntil(() -> provider.count(ExampleTileProviderService.TRANSACTION_TILE_REQUEST) == 2, 20000);
    }

    /**
     * Each failed fetch schedules the next one after the wait; when it comes, the renderer fetches
     * again (and fails again).
     */
    private static void assertRetryWaits(TileRendererImpl renderer, long... waits) {
        // Counting starts from the renderer's current retryCount, so a test may call this after
        // earlier failures.
        int retries = renderer.retryCount;
        for (long wait : waits) {
            // A local copy for the lambda, which can only capture effectively final variables.
            int failed = ++retries;
            TestHost.runUntil(() -> renderer.retryCount == failed, 20000);
            long due = SystemClock.elapsedRealtime() + wait;
            assertEquals(due, renderer.fetchScheduler.getScheduledTime());
            // One millisecond short of the due time nothing has run, so the schedule is unchanged.
            // The last millisecond then reaches it, and the renderer's fetch fails again, raising
            // retryCount for the next step.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(wait - 1));
            assertEquals(due, renderer.fetchScheduler.getScheduledTime());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        }
    }
}
