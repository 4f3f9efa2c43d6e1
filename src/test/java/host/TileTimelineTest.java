/*
 * Checks what a renderer does with a tile's timeline and freshness interval. ProviderBinder speaks
 * the provider protocol directly in place of the example service. Each supplier builds its
 * TileUpdate when the request arrives, so entry times are relative to that moment. The shown entry
 * changes when the test fires the alarm the renderer set, after sleeping until the wall-clock
 * switch point. The field, varint and concat helpers write the protobuf bytes for update and
 * entry.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.widget.FrameLayout;

import com.example.tileprovider.ExampleTileProviderService;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesManager;
import com.google.android.clockwork.prototiles.renderer.proxy.VersionedApiEntryPoint;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import unnamed.TileRendererImpl;

/** A tile's timeline entry shown at its time, and the next fetch from its freshness. */
@RunWith(RobolectricTestRunner.class)
public class TileTimelineTest {
    private static final long MINUTE = 60_000;
    /**
     * 86,400,000 ms, the cap on the wait that a freshness interval sets.
     */
    private static final long DAY = 24 * 60 * MINUTE;

    @Test
    public void timelineShowsEachEntryInItsTime() throws Exception {
        TestHost host = new TestHost();
        // A one-element array lets the supplier lambda report the first entry's end back to the
        // test.
        long[] firstEnd = new long[1];
        ProviderBinder provider = new ProviderBinder(() -> {
            long now = System.currentTimeMillis();
            firstEnd[0] = now + 3000;
            // The first entry began a second ago and ends in 3 s, so it is current at the first
            // fetch; the second entry takes over at that end and lasts an hour.
            return update(0, entry(now - 1000, now + 3000, "First"), entry(now + 3000, now + 60 * MINUTE, "Second"));
        });
        FrameLayout parent = show(host, install(host, "com.example.timeline", 10101, provider));
        assertEquals("[First]", HostExample.texts(parent).toString());

        // The emitter reads the wall clock: once the first entry has ended, its alarm (set at the
        // entry's end, or 60 s after now if that is later: the ambient update spacing) fires.
        ShadowAlarmManager alarms = shadowOf(host.app.getSystemService(AlarmManager.class));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertTrue(alarm.getTriggerAtMs() >= firstEnd[0]);
        // Firing early would still find First current, so the test sleeps until its end first;
        // Math.max avoids a negative sleep, which Thread.sleep rejects.
        Thread.sleep(Math.max(0, firstEnd[0] - System.currentTimeMillis()));
        alarms.fireAlarm(alarm);
        TestHost.runUntil(() -> HostExample.texts(parent).contains("Second"), 20000);
        // The switch replaces the first entry rather than adding the second beside it.
        assertFalse(HostExample.texts(parent).contains("First"));
    }

    @Test
    public void endedEntryNearerThanTheUpcomingOneGivesWayWhenItStarts() throws Exception {
        TestHost host = new TestHost();
        long[] nextStart = new long[1];
        ProviderBinder provider = new ProviderBinder(() -> {
            long now = System.currentTimeMillis();
            nextStart[0] = now + 3000;
            // Ended finished a second before the fetch and Next starts 3 s after it, so no entry
            // is current at first.
            return update(0, entry(now - 2000, now - 1000, "Ended"), entry(now + 3000, now + 60 * MINUTE, "Next"));
        });
        FrameLayout parent = show(host, install(host, "com.example.upcoming", 10103, provider));
        // With nothing current, the ended entry is shown until the upcoming one starts.
        assertEquals("[Ended]", HostExample.texts(parent).toString());

        ShadowAlarmManager alarms = shadowOf(host.app.getSystemService(AlarmManager.class));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        // The alarm waits for Next's start, not for an earlier time.
        assertTrue(alarm.getTriggerAtMs() >= nextStart[0]);
        Thread.sleep(Math.max(0, nextStart[0] - System.currentTimeMillis()));
        alarms.fireAlarm(alarm);
        TestHost.runUntil(() -> HostExample.texts(parent).contains("Next"), 20000);
    }

    @Test
    public void freshnessIntervalSchedulesNextFetchCappedAtADay() throws Exception {
        // 10 min lies under the one-day cap and 2 days lies over it, so the expected waits are
        // 600,000 ms and then 86,400,000 ms.
        for (long interval : new long[] {10 * MINUTE, 2 * DAY}) {
            // Each interval gets a new host and a package name that contains the interval, so the
            // two installs stay apart.
            TestHost host = new TestHost();
            // A start of 0 and an end four days ahead keep the entry current for the whole test.
            ProviderBinder provider = new ProviderBinder(() -> update(interval, entry(0, 4 * DAY + System.currentTimeMillis(), "Fresh")));
            ComponentName component = install(host, "com.example.fresh" + interval, 10102, provider);
            ProtoTilesManager manager = VersionedApiEntryPoint.createProtoTilesManager(17, host);
            TileRendererImpl renderer = (TileRendererImpl) manager.getTileRendererFor(1, component);
            show(renderer);
            // The next fetch is measured from the elapsed time of the last fetch, not from the
            // moment the test reads it.
            assertEquals(renderer.lastFetchElapsed + Math.min(interval, DAY),
                    renderer.fetchScheduler.getScheduledTime());
        }
    }

    /** Creates the manager through the entry point and shows the component's tile 1. */
    static FrameLayout show(TestHost host, ComponentName component) {
        ProtoTilesManager manager = VersionedApiEntryPoint.createProtoTilesManager(17, host);
        return show((TileRendererImpl) manager.getTileRendererFor(1, component));
    }

    static FrameLayout show(TileRendererImpl renderer) {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        renderer.attach(parent);
        // Forces a fetch and waits until any text is shown, so callers can read the first entry at
        // once.
        renderer.fetchTileContents(true);
        TestHost.runUntil(() -> !HostExample.texts(parent).isEmpty(), 20000);
        return parent;
    }

    /**
     * Installs a tile provider app of its own package and uid, asking for the activity-recognition
     * permission (not granted), whose service answers with the binder.
     */
    static ComponentName install(TestHost host, String packageName, int uid, IBinder binder) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.uid = uid;
        info.requestedPermissions = new String[] {"android.permission.ACTIVITY_RECOGNITION"};
        info.requestedPermissionsFlags = new int[] {0};
        shadowOf(host.app.getPackageManager()).installPackage(info);
        ComponentName component = new ComponentName(packageName, packageName + ".TileProvider");
        // Registering the service with an intent filter for the bind action lets the package
        // manager resolve the component as a tile provider; the last call makes binding to it
        // return the given binder.
        shadowOf(host.app.getPackageManager()).addServiceIfNotPresent(component);
        shadowOf(host.app.getPackageManager()).addIntentFilterForService(component,
                new IntentFilter(ExampleTileProviderService.ACTION_BIND_TILE_PROVIDER));
        shadowOf(host.app).setComponentNameAndServiceForBindService(component, binder);
        return component;
    }

    /**
     * A tile provider app's binder, speaking the stand-in's protocol: a tile request (transaction
     * 2) is answered with the TileUpdate that the supplier makes then on the callback's transaction 1. Counts requests.
     */
    static final class ProviderBinder extends Binder {
        /**
         * Counts only tile requests that were read through to their callback.
         */
        final AtomicInteger requests = new AtomicInteger();
        private final Supplier<byte[]> update;

        ProviderBinder(Supplier<byte[]> update) {
            this.update = update;
            // As in ProviderDouble, the null owner sends every call through onTransact.
            attachInterface(null, ExampleTileProviderService.DESCRIPTOR);
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != ExampleTileProviderService.TRANSACTION_TILE_REQUEST) {
                // Tile-enter is acknowledged and ignored. Other codes go to Binder.onTransact,
                // which answers standard codes such as the descriptor query and returns false for
                // the rest.
                return code == ExampleTileProviderService.TRANSACTION_TILE_ENTER || super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(ExampleTileProviderService.DESCRIPTOR);
            // The request is read in order: the tile id, a presence flag, and when that flag is
            // set the request's int and byte array, then the callback.
            data.readInt();
            if (data.readInt() != 0) {
                data.readInt();
                data.createByteArray();
            }
            IBinder callback = data.readStrongBinder();
            requests.incrementAndGet();
            Parcel out = Parcel.obtain();
            out.writeInterfaceToken(callback.getInterfaceDescriptor());
            out.writeInt(1);
            out.writeInt(1);
            // The supplier runs here, once per request, so each fetch gets entries timed from that
            // moment.
            out.writeByteArray(update.get());
            out.writeBundle(null);
            // One-way, so this returns without waiting for the renderer to apply the update.
            callback.transact(ExampleTileProviderService.CALLBACK_TRANSACTION_UPDATE, out, null, IBinder.FLAG_ONEWAY);
            out.recycle();
            return true;
        }
    }

    /** TileUpdate {2 timeline {1 entries}, 3 schema version 1.0, 4 freshness interval ms}. */
    static byte[] update(long freshnessMillis, byte[]... entries) {
        // Field 4 is written even when the freshness is 0; the literals are 1L and 0L because
        // field only encodes a Long as a varint.
        return concat(field(2, concat(entries)), field(3, concat(field(1, 1L), field(2, 0L))), field(4, freshnessMillis));
    }

    /** Timeline entry 1 {1 validity {1 start, 2 end}, 2 layout {1 root: a text element}}. */
    static byte[] entry(long startMillis, long endMillis, String text) {
        byte[] textElement = field(5, field(2, field(1, text)));
        // Each entry comes back already wrapped in field 1, so concatenating several entries in
        // update forms the repeated entries field of the timeline.
        return field(1, concat(field(1, concat(field(1, startMillis), field(2, endMillis))), field(2, field(1, textElement))));
    }

    /** A protobuf field: a varint for a Long, length-delimited for bytes or a String. */
    static byte[] field(int number, Object value) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Any value other than a String or byte[] leaves body null and is treated as a varint, so
        // it must be a Long: an Integer makes the cast below throw ClassCastException.
        byte[] body = value instanceof String ? ((String) value).getBytes(StandardCharsets.UTF_8)
                : value instanceof byte[] ? (byte[]) value : null;
        // The field number is widened before the shift so a large number cannot overflow int. Wire
        // type 0 marks a varint and 2 a length-delimited field, so field(1, "v") starts with 0x0A
        // 0x01.
        varint(out, ((long) number << 3) | (body == null ? 0 : 2));
        if (body == null) {
            varint(out, (Long) value);
        } else {
            varint(out, body.length);
            out.write(body, 0, body.length);
        }
        return out.toByteArray();
    }

    private static void varint(ByteArrayOutputStream out, long value) {
        // Same base-128 encoding as TileFetchTest.tagAnd: a start time of 0 is a single 0x00 byte,
        // and a negative value takes ten bytes.
        for (; (value & ~0x7FL) != 0; value >>>= 7) {
            out.write((int) ((value & 0x7F) | 0x80));
        }
        out.write((int) value);
    }

    static byte[] concat(byte[]... parts) {
        // Joins the parts in order, as TileFetchTest.concat does.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }
}
