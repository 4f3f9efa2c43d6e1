/*
 * Drives a TileRendererImpl against a tile provider that Robolectric's bindService hands back. It
 * checks three things: a forced fetch parses the tile and its resources, a second tile naming the
 * same resources version sends no new resources request, and an unparseable answer or a provider
 * that never answers ends in a retry 5 s later. ProviderDouble sits between the renderer and the
 * example provider service. It counts every transaction and, when a test asks, swallows the answer
 * or replaces it. The static wire-format helpers build the replacement bytes.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;

import com.example.tileprovider.ExampleTileProviderService;
import com.google.android.clockwork.prototiles.renderer.proxy.VersionedApiEntryPoint;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.NodeSpec;
import unnamed.PlTileContent;
import unnamed.TileRendererImpl;

/** A renderer's fetch over Binder from a tile provider app, and how it ends. */
@RunWith(RobolectricTestRunner.class)
public class TileFetchTest {
    /**
     * JUnit makes one instance per test method, so each test gets a fresh host and installs its
     * own provider into it.
     */
    private final TestHost host = new TestHost();

    @Test
    public void fetchParsesTheProvidersTileAndResourcesAndReusesCachedResources() throws Exception {
        ProviderDouble provider = ProviderDouble.install(host);
        TileRendererImpl renderer = renderer(host, provider);

        renderer.fetchTileContents(true);
        TestHost.runUntil(() -> renderer.tileData != null, 20000);

        PlTileContent content = (PlTileContent) renderer.tileData;
        // The example provider's tile is a column whose first element is a control labelled with
        // the tile id, here 7 as passed by renderer().
        NodeSpec column = content.layout.getNode();
        assertEquals("Tile 7", ((NodeSpec) column.getColumn().contents_.get(0)).getControl().getLabel().getValue());
        android.content.res.Configuration screen = host.app.getResources().getConfiguration();
        // The resources version follows the screen size in dp, so the expected string is built
        // from the host app's own Configuration.
        assertEquals("screen-" + screen.screenWidthDp + "x" + screen.screenHeightDp, content.resources.version_);
        assertEquals(1, provider.count(ExampleTileProviderService.TRANSACTION_RESOURCES_REQUEST));

        // The next tile names the same resources version: the cached bundle serves it.
        renderer.fetchTileContents(true);
        // Waiting for a tile request count of 2 keeps this wait from passing on the first fetch's
        // result alone.
        TestHost.runUntil(() -> provider.count(ExampleTileProviderService.TRANSACTION_TILE_REQUEST) == 2 && renderer.tileData != null, 20000);
        assertEquals(1, provider.count(ExampleTileProviderService.TRANSACTION_RESOURCES_REQUEST));
        assertEquals(content.resources.version_, ((PlTileContent) renderer.tileData).resources.version_);
    }

    @Test
    public void resourcesThatDoNotParseEndInARetry() throws Exception {
        ProviderDouble provider = ProviderDouble.install(host);
        // Only the resources answer is garbled, so the tile itself arrives intact and the failure
        // comes from the resources step.
        provider.garbled = 3;
        TileRendererImpl renderer = renderer(host, provider);

        renderer.fetchTileContents(true);
        TestHost.runUntil(() -> renderer.retryCount == 1, 20000);

        assertEquals(1, provider.count(ExampleTileProviderService.TRANSACTION_RESOURCES_REQUEST));
        // This is the first back-off step: 5 s after the failure, on the elapsed-realtime clock
        // that the scheduler uses.
        assertEquals(SystemClock.elapsedRealtime() + 5000, renderer.fetchScheduler.getScheduledTime());
        assertNull(renderer.tileData);
    }

    @Test
    public void aProviderThatNeverAnswersTimesOutIntoARetry() throws Exception {
        ProviderDouble provider = ProviderDouble.install(host);
        // In silent mode the request is still counted but the callback is never invoked, so only
        // the renderer's own timeout can end the fetch.
        provider.silent = true;
        TileRendererImpl renderer = renderer(host, provider);

        renderer.fetchTileContents(true);
        TestHost.runUntil(() -> provider.count(ExampleTileProviderService.TRANSACTION_TILE_REQUEST) == 1, 20000);
        // Wall-clock time is used because the timeout passes in real time while the test waits.
        long asked = System.currentTimeMillis();
        TestHost.runUntil(() -> renderer.retryCount == 1, 20000);

        // The runtime's 10 s timeout ended the call, and a retry is set for 5 s later.
        long waited = System.currentTimeMillis() - asked;
        // The bound is 9 s, a second under the timeout, so timer and clock granularity cannot make
        // the check flaky.
        assertEquals("waited " + waited, true, waited >= 9000);
        assertEquals(SystemClock.elapsedRealtime() + 5000, renderer.fetchScheduler.getScheduledTime());
        assertNull(renderer.tileData);
    }

    /**
     * Asks the manager for tile 7 of the provider's component and casts to TileRendererImpl, so
     * the tests can read its tileData, retryCount and fetchScheduler fields; assertSame checks
     * that the renderer keeps the exact ComponentName it was given.
     */
    static TileRendererImpl renderer(TestHost host, ProviderDouble provider) {
        TileRendererImpl renderer = (TileRendererImpl) VersionedApiEntryPoint.createProtoTilesManager(17, host)
                .getTileRendererFor(7, provider.component);
        assertSame(provider.component, renderer.getComponent());
        return renderer;
    }

    /**
     * A tile provider app as the host sees it: the stand-in provider's binder behind one that
     * counts the transactions, and can keep silent, answer a transaction (2 tile, 3 resources)
     * with bytes that don't parse, or answer the tile with a layout of the test's own.
     */
    static final class ProviderDouble extends Binder {
        final ComponentName component;
        private final IBinder real;
        /**
         * One counter per transaction code from 0 to 6; onTransact skips codes past the end of the
         * array, so higher codes pass through uncounted.
         */
        private final AtomicInteger[] counts = {new AtomicInteger(), new AtomicInteger(), new AtomicInteger(),
                new AtomicInteger(), new AtomicInteger(), new AtomicInteger(), new AtomicInteger()};
        volatile boolean silent;
        /**
         * The transaction code whose answer is replaced by bytes that don't parse; the tests set
         * it to 2 or 3.
         */
        volatile int garbled;
        /** The tile's root layout element (NodeSpec bytes), or null for the stand-in's tile. */
        volatile byte[] root;

        private ProviderDouble(ComponentName component, IBinder real) {
            this.component = component;
            this.real = real;
            // With a null owner, queryLocalInterface finds no local object, so the renderer wraps
            // this binder in a proxy and every call arrives through onTransact, where it can be
            // counted or replaced.
            attachInterface(null, ExampleTileProviderService.DESCRIPTOR);
        }

        /**
         * Installs the provider package through the host, builds the example service under
         * Robolectric to get its real binder, and makes bindService on that component return the
         * double instead.
         */
        static ProviderDouble install(TestHost host) throws Exception {
            ComponentName component = host.installTileProvider();
            ProviderDouble provider = new ProviderDouble(component,
                    Robolectric.buildService(ExampleTileProviderService.class).create().get().onBind(null));
            shadowOf(host.app).setComponentNameAndServiceForBindService(component, provider);
            return provider;
        }

        int count(int code) {
            return counts[code].get();
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Counting comes first, so silent and garbled transactions are counted too.
            if (code < counts.length) {
                counts[code].incrementAndGet();
            }
            if (silent) {
                // Returning true without touching the reply or the callback leaves the renderer's
                // call unanswered.
                return true;
            }
            // Garbling is checked before root, so it wins when both are set.
            if (code == garbled) {
                // A length-delimited field 1 that claims more bytes than follow.
                return answer(data, new byte[] {0x0A, 0x7F, 0x01});
            }
            if (code == ExampleTileProviderService.TRANSACTION_TILE_REQUEST && root != null) {
                // The root goes in the same nesting that TileTimelineTest.entry uses: timeline
                // field 1 holds the entry, entry field 2 the layout, layout field 1 the root.
                byte[] timeline = message(1, message(2, message(1, root)));
                // Field 1 holds the string v1, field 2 the timeline and field 3 schema version
                // 1.0, as TileTimelineTest.update writes it.
                return answer(data, concat(string(1, "v1"), message(2, timeline),
                        message(3, concat(varint(1, 1), varint(2, 0)))));
            }
            // Nothing has been read from data on this path, so the real binder sees the request
            // parcel from its start.
            return real.transact(code, data, reply, flags);
        }

        /** Answers a request (tile id, typed request parcel, callback) through its callback. */
        private static boolean answer(Parcel data, byte[] bytes) throws RemoteException {
            // Parcel reads are positional, so the request is read in order: the interface token,
            // the tile id, then a presence flag, and only when that flag is nonzero the parcel's
            // int and byte array, before the callback binder.
            data.enforceInterface(ExampleTileProviderService.DESCRIPTOR);
            data.readInt();
            if (data.readInt() != 0) {
                data.readInt();
                data.createByteArray();
            }
            IBinder callback = data.readStrongBinder();
            Parcel out = Parcel.obtain();
            try {
                // The callback's own descriptor heads the parcel so that its stub's interface
                // check passes; the two ints and the null bundle around the bytes match what
                // ProviderBinder writes.
                out.writeInterfaceToken(callback.getInterfaceDescriptor());
                out.writeInt(1);
                out.writeInt(1);
                out.writeByteArray(bytes);
                out.writeBundle(null);
                // FLAG_ONEWAY with a null reply returns at once instead of waiting for the
                // renderer to handle the update.
                callback.transact(ExampleTileProviderService.CALLBACK_TRANSACTION_UPDATE, out, null,
                        IBinder.FLAG_ONEWAY);
            } finally {
                // Recycling in finally returns the parcel to the pool even when transact throws.
                out.recycle();
            }
            return true;
        }
    }

    // The protobuf wire format, for the layouts that a test's provider sends.

    static byte[] concat(byte[]... parts) {
        // Joins the parts in order; with no parts the result is an empty array.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }

    private static byte[] tagAnd(int tag, long value) {
        // Writes two base-128 varints, the tag and then the value. Each byte carries seven bits,
        // lowest group first, with the high bit set on every byte but the last. For example, 300
        // becomes 0xAC 0x02: 300 & 0x7F is 44, which is 0xAC with the flag, and 300 >>> 7 is 2.
        // The unsigned shift makes a negative value end after ten bytes.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (long v : new long[] {tag, value}) {
            while ((v & ~0x7FL) != 0) {
                out.write((int) ((v & 0x7F) | 0x80));
                v >>>= 7;
            }
            out.write((int) v);
        }
        return out.toByteArray();
    }

    static byte[] varint(int number, long value) {
        // Wire type 0 leaves the tag's low three bits clear, so varint(1, 1) gives 0x08 0x01.
        return tagAnd(number << 3, value);
    }

    static byte[] message(int number, byte[] body) {
        // Wire type 2 writes the body length as a varint before the body, so message(2, three
        // bytes) starts with 0x12 0x03.
        return concat(tagAnd((number << 3) | 2, body.length), body);
    }

    static byte[] string(int number, String value) {
        // The length is the UTF-8 byte count, not the char count.
        return message(number, value.getBytes(StandardCharsets.UTF_8));
    }
}
