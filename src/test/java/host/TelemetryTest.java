/*
 * Checks the stats the renderer writes, as ShadowStatsLog captures them after they pass through
 * the relay service bound in setUp. One test renders a real tile and compares the fields of two
 * atoms. A second drives a MetricsCollector directly to see which atoms are written and which are
 * held back. A third parses a hand-built NodeSpec to see how its stats are counted. The helpers
 * build length-delimited protobuf fields byte by byte, and decode a StatsEvent's bytes back into
 * the field values the tests compare.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.widget.FrameLayout;

import com.google.android.clockwork.prototiles.renderer.ProtoTilesManager;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesTileRenderer;
import com.google.android.clockwork.prototiles.renderer.proxy.VersionedApiEntryPoint;
import com.google.android.clockwork.prototiles.renderer.service.ProtoTilesRelayService;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatsLog;

import unnamed.ClockRegistry;
import unnamed.FutureUtils;
import unnamed.MessageParser;
import unnamed.MetricsCollector;
import unnamed.NodeSpec;
import unnamed.ProtoTileStatsBuilder;
import unnamed.TelemetryRegistry;

/** The renderer's stats reach statsd through the relay service. */
@RunWith(RobolectricTestRunner.class)
public class TelemetryTest {
    private TestHost host;

    @Before
    public void setUp() {
        host = new TestHost();
        // Clears atoms left by earlier tests. fields fails when an id appears twice, so leftovers
        // would break the assertions.
        ShadowStatsLog.reset();
        // The relay service as the renderer's own app serves it, answering the bind of its action.
        Intent relayIntent = new Intent("com.google.android.wearable.protolayout.renderer.BIND_RELAY_SERVICE")
                .setPackage("com.google.android.wearable.protolayout.renderer")
                .setClassName("com.google.android.wearable.protolayout.renderer",
                        ProtoTilesRelayService.class.getName());
        // The relay's binder comes from a created service, handed the same intent that the bind
        // will use.
        IBinder relay = Robolectric.buildService(ProtoTilesRelayService.class).create().get().onBind(relayIntent);
        // A bind of this exact intent (action, package and class) returns the relay binder, so the
        // renderer's bind reaches it.
        shadowOf(host.app).setComponentNameAndServiceForBindServiceForIntent(relayIntent,
                new ComponentName(host.app, ProtoTilesRelayService.class), relay);
    }

    @Test
    public void renderingATileLogsItsAtomsThroughTheRelayService() throws Exception {
        ComponentName provider = host.installTileProvider();
        ProtoTilesManager manager = VersionedApiEntryPoint.createProtoTilesManager(17, host);
        ProtoTilesTileRenderer renderer = manager.getTileRendererFor(7, provider);
        renderer.attach(new FrameLayout(host.app));
        renderer.fetchTileContents(true);
        // Both atoms are written asynchronously, so this polls until each has appeared.
        TestHost.runUntil(() -> fields(747) != null && fields(737) != null, 20000);

        // The first field of both atoms is the provider's uid, as the package manager reports it.
        int uid = host.app.getPackageManager().getPackageUid(provider.getPackageName(), 0);
        // Schema version 1.0 of the tile.
        assertEquals(Arrays.asList(uid, 1, 0), fields(737));
        // The component, one timeline entry (bucket 1), no validity (0), freshness 0 (bucket 1),
        // resources changed.
        assertEquals(Arrays.asList(uid, provider.hashCode(), 1, 0, 1, true), fields(747));
    }

    @Test
    public void aSecondAtomWithinTheMinuteIsHeldBack() throws Exception {
        // A single thread runs its tasks in submission order, which the wait below relies on.
        ExecutorService statsExecutor = Executors.newSingleThreadExecutor();
        ComponentName component = new ComponentName("p", "p.C");
        // The collector's first argument, 42, comes back as the first field of both atoms below.
        MetricsCollector collector = new MetricsCollector(42, component, statsExecutor,
                new TelemetryRegistry(host.app, FutureUtils.listeningDecorator(Executors.newSingleThreadExecutor()),
                        Executors.newSingleThreadScheduledExecutor()),
                new ClockRegistry());
        collector.logLevel(2);
        collector.logLevel(3);
        collector.logRange(1, 0);
        collector.logRange(2, 5);
        // A no-op submitted last completes only after everything queued on the stats executor
        // before it. So any work the logging calls put there has finished.
        statsExecutor.submit(() -> null).get(5, TimeUnit.SECONDS);
        TestHost.runUntil(() -> fields(745) != null && fields(737) != null, 20000);
        // Runs whatever the stats work posted to the main looper before the counts are checked.
        shadowOf(Looper.getMainLooper()).idle();

        // 745 counts the first pull; the failure waits for the window (the counter keeps it).
        assertEquals(Arrays.asList(42, component.hashCode(), 1, 0, 0), fields(745));
        // The failure that was not written is still kept on the collector's counter.
        assertEquals(1, collector.failureCount);
        // 737 is logged once per collector.
        assertEquals(Arrays.asList(42, 1, 0), fields(737));
        // Only the two atoms checked above were written. The later calls added none.
        assertEquals(2, ShadowStatsLog.getStatsLogs().size());
    }

    @Test
    public void aDynamicVisibilityCountsAsAnAnimation() throws Exception {
        // NodeSpec 4 {3 modifiers {10 visible {2 dynamic value}}}.
        byte[] node = message(4, message(3, message(10, message(2))));
        // The bytes are parsed with the parser that NodeSpec's default instance returns from
        // dispatch.
        NodeSpec spec = (NodeSpec) ((MessageParser) NodeSpec.DEFAULT_INSTANCE.dispatch(7)).parseFrom(node);
        assertEquals(1, new ProtoTileStatsBuilder().buildStats(spec, "pT1").totalDuration);
    }

    /** A length-delimited field of a short body. */
    private static byte[] message(int number, byte... body) {
        // The output has two header bytes: the tag (field number shifted left by three, with wire
        // type 2) and the body length. Each must fit in a single byte, so field numbers go up to
        // 15 and bodies up to 127 bytes. For example, message(10, message(2)) gives 0x52, 2, 0x12,
        // 0.
        byte[] out = new byte[body.length + 2];
        out[0] = (byte) (number << 3 | 2);
        out[1] = (byte) body.length;
        System.arraycopy(body, 0, out, 2, body.length);
        return out;
    }

    /** The fields of the only atom of that id written so far, or null if none. */
    private static List<Object> fields(int atomId) {
        List<Object> found = null;
        for (ShadowStatsLog.StatsLogItem item : ShadowStatsLog.getStatsLogs()) {
            if (item.atomId() == atomId) {
                // A second atom with the same id fails here, with the id in the message.
                assertEquals("atoms " + atomId, null, found);
                // Only the first numBytes bytes of the item's array are decoded.
                found = decode(item.bytes(), item.numBytes());
            }
        }
        return found;
    }

    /** Reads a StatsEvent's fields after its timestamp and atom id, skipping annotations. */
    private static List<Object> decode(byte[] bytes, int length) {
        // StatsEvent values are read little-endian.
        ByteBuffer buffer = ByteBuffer.wrap(bytes, 0, length).order(ByteOrder.LITTLE_ENDIAN);
        buffer.get(); // object type
        // The element count includes the timestamp and the atom id.
        int elements = buffer.get();
        List<Object> values = new ArrayList<>();
        for (int i = 0; i < elements; i++) {
            // The low four bits give the value type, and the high four bits give the number of
            // annotations that follow the value.
            int typeInfo = buffer.get() & 0xff;
            Object value;
            // Only int (0), long (1) and boolean (5) values are expected. Any other type fails the
            // test.
            switch (typeInfo & 0x0f) {
                case 0: value = buffer.getInt(); break;
                case 1: value = buffer.getLong(); break;
                case 5: value = buffer.get() != 0; break;
                default: throw new AssertionError("type " + (typeInfo & 0x0f));
            }
            // Each annotation is an id byte, then a type byte, then one byte for a boolean (type
            // 5) or four bytes for an int.
            for (int a = 0; a < typeInfo >> 4; a++) {
                buffer.get();
                if (buffer.get() == 5) { buffer.get(); } else { buffer.getInt(); }
            }
            // Elements 0 and 1 are the timestamp and the atom id. They are read to advance the
            // buffer but are not returned.
            if (i >= 2) {
                values.add(value);
            }
        }
        return values;
    }
}
