/*
 * Sends tile visibility events through the manager's visibility sender and checks what the
 * providers receive. A tile provider gets one enter call per visit, keyed by tile id and only for
 * ids that have a renderer. A widget provider gets nothing until sendPendingEvents, then one batch
 * transaction listing each visible period with its start and duration. The widget provider sits
 * behind a recording binder that can refuse the batch, which shows that a refused batch is kept
 * and sent again. Delivery crosses the main thread and background threads, so tests poll with
 * TestHost.runUntil and use settle before asserting that nothing more arrived.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.example.tileprovider.ExampleTileProviderService;
import com.example.widgetprovider.ExampleWidgetProviderService;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesManager;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesVisibilityEventSender;
import com.google.android.clockwork.prototiles.renderer.proxy.VersionedApiEntryPoint;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Visibility events that the host sends through the manager reach the providers. */
@RunWith(RobolectricTestRunner.class)
public class VisibilityEventsTest {
    private final TestHost host = new TestHost();

    @Test
    public void aTileMadeVisibleSendsItsProviderATileEnterEvent() throws Exception {
        // The provider is installed before the manager exists, so the renderer for id 7 can bind
        // to it.
        ExampleTileProviderService provider = installTileProvider();
        ComponentName component = new ComponentName(host.app, ExampleTileProviderService.class);
        ProtoTilesManager manager = VersionedApiEntryPoint.createProtoTilesManager(17, host);
        // Requesting the renderer is what gives id 7 a target; the returned renderer itself is not
        // used.
        manager.getTileRendererFor(7, component);

        manager.getVisibilityEventSender().onTileVisible(7, component);

        TestHost.runUntil(() -> !provider.tileEnterIds.isEmpty(), 20000);
        // Exactly one enter arrives, carrying the id passed to onTileVisible.
        assertEquals(Arrays.asList(7), provider.tileEnterIds);
    }

    @Test
    public void aVisitSendsOneTileEnterEventUnlessHiddenBeforeItIsSent() throws Exception {
        ExampleTileProviderService provider = installTileProvider();
        ComponentName component = new ComponentName(host.app, ExampleTileProviderService.class);
        ProtoTilesManager manager = VersionedApiEntryPoint.createProtoTilesManager(17, host);
        manager.getTileRendererFor(7, component);
        ProtoTilesVisibilityEventSender sender = manager.getVisibilityEventSender();

        sender.onTileVisible(9, component); // no renderer: dropped
        sender.onTileVisible(7, component);
        sender.onTileHidden(7, component); // before the main thread sent it: dropped
        sender.onTileVisible(7, component);
        // The visible call after the dropped one starts the visit whose enter is sent, and this
        // waits for that first enter.
        TestHost.runUntil(() -> !provider.tileEnterIds.isEmpty(), 20000);
        sender.onTileVisible(7, component); // visible already: nothing
        // settle gives a wrongly sent duplicate time to show up before the next step.
        settle();
        // A hide and then a visible, after the first enter went out, begin a new visit, which
        // sends the second enter.
        sender.onTileHidden(7, component);
        sender.onTileVisible(7, component);
        TestHost.runUntil(() -> provider.tileEnterIds.size() >= 2, 20000);
        // Settling again means a third enter would already be in the list.
        settle();

        // Of four onTileVisible calls for 7 and one for 9, only two produce enters.
        assertEquals(Arrays.asList(7, 7), provider.tileEnterIds);
    }

    @Test
    public void aWidgetsVisiblePeriodsReachItsProviderInOneBatchWhenSent() throws Exception {
        ExampleWidgetProviderService provider = new ExampleWidgetProviderService();
        List<Integer> transactions = installWidgetProvider(provider, false);
        ComponentName component = new ComponentName(host.app, ExampleWidgetProviderService.class);
        ProtoTilesManager manager = VersionedApiEntryPoint.createProtoTilesManager(17, host);
        manager.getTileRendererFor(3, component);
        ProtoTilesVisibilityEventSender sender = manager.getVisibilityEventSender();

        // This bounds the first period's start from below, which assumes the periods use the same
        // wall clock as System.currentTimeMillis.
        long before = System.currentTimeMillis();
        sender.onTileVisible(3, component);
        // Real sleeps, not looper time, set the durations: at least 60 ms for the first period and
        // at least 30 ms for the second.
        Thread.sleep(60);
        sender.onTileHidden(3, component);
        // A hide followed at once by a visible closes the first period and opens a separate second
        // one.
        sender.onTileVisible(3, component);
        Thread.sleep(30);
        sender.onTileHidden(3, component);
        settle();
        // Hiding alone sends nothing; widget periods wait for sendPendingEvents.
        assertTrue(provider.events.isEmpty());

        sender.sendPendingEvents();

        TestHost.runUntil(() -> provider.events.size() >= 2, 20000);
        settle();
        // Both periods went out in one transaction carrying the events code.
        assertEquals(Arrays.asList(ExampleWidgetProviderService.TRANSACTION_EVENTS), transactions);
        assertEquals(2, provider.events.size());
        ExampleWidgetProviderService.VisibleEvent first = provider.events.get(0);
        ExampleWidgetProviderService.VisibleEvent second = provider.events.get(1);
        assertEquals(3, first.id);
        assertEquals(3, second.id);
        assertTrue(first.startTimeMillis >= before && first.durationMillis >= 60);
        // The second period starts no earlier than the first one ends.
        assertTrue(second.startTimeMillis >= first.startTimeMillis + first.durationMillis);
        assertTrue(second.durationMillis >= 30 && second.durationMillis < first.durationMillis + 1000);
    }

    @Test
    public void aFailedBatchIsKeptForTheNextAndNothingQueuedSendsNothing() throws Exception {
        ExampleWidgetProviderService provider = new ExampleWidgetProviderService();
        List<Integer> transactions = installWidgetProvider(provider, true);
        ComponentName component = new ComponentName(host.app, ExampleWidgetProviderService.class);
        ProtoTilesManager manager = VersionedApiEntryPoint.createProtoTilesManager(17, host);
        manager.getTileRendererFor(3, component);
        ProtoTilesVisibilityEventSender sender = manager.getVisibilityEventSender();

        // With nothing queued no transaction is made, and because the binder notes every
        // events-code transaction, the empty list proves it.
        sender.sendPendingEvents();
        settle();
        assertTrue(transactions.isEmpty());

        sender.onTileVisible(3, component);
        Thread.sleep(40);
        sender.onTileHidden(3, component);
        sender.sendPendingEvents(); // refused by the provider
        // The single noted code shows the refused batch was attempted once.
        TestHost.runUntil(() -> transactions.size() == 1, 20000);
        settle();
        assertTrue(provider.events.isEmpty());

        // volatile because onTransact may read the flag from another thread than the test's.
        refuseEvents = false;
        // No new events were queued, so the one period delivered here is the refused batch kept
        // from before.
        sender.sendPendingEvents();
        TestHost.runUntil(() -> !provider.events.isEmpty(), 20000);
        assertEquals(1, provider.events.size());
        // Its duration still reflects the 40 ms sleep, so it is the original period rather than a
        // new one.
        assertTrue(provider.events.get(0).durationMillis >= 40);
    }

    /** The stand-in tile provider, registered as TestHost does, keeping the service to read. */
    private ExampleTileProviderService installTileProvider() {
        ComponentName component = new ComponentName(host.app, ExampleTileProviderService.class);
        // Registering the service together with an intent filter for the bind action lets the
        // manager resolve the provider component.
        shadowOf(host.app.getPackageManager()).addServiceIfNotPresent(component);
        shadowOf(host.app.getPackageManager()).addIntentFilterForService(component,
                new IntentFilter(ExampleTileProviderService.ACTION_BIND_TILE_PROVIDER));
        // Robolectric builds and creates the service, and returning the same instance lets tests
        // read its tileEnterIds.
        ExampleTileProviderService service = Robolectric.buildService(ExampleTileProviderService.class).create().get();
        // Every bind to the component receives this service's binder, so calls land in the
        // returned instance.
        shadowOf(host.app).setComponentNameAndServiceForBindService(component, service.onBind(null));
        return service;
    }

    private volatile boolean refuseEvents;

    /**
     * The stand-in widget provider, resolvable with its bind action, behind a binder that notes
     * each transaction code and, while refuseEvents is set, answers the events one as
     * unimplemented. Returns the codes noted.
     */
    private List<Integer> installWidgetProvider(ExampleWidgetProviderService service, boolean refuse)
            throws Exception {
        refuseEvents = refuse;
        ComponentName component = new ComponentName(host.app, ExampleWidgetProviderService.class);
        shadowOf(host.app.getPackageManager()).addServiceIfNotPresent(component);
        shadowOf(host.app.getPackageManager()).addIntentFilterForService(component,
                new IntentFilter(ExampleWidgetProviderService.ACTION_BIND_WIDGET_PROVIDER));
        IBinder real = service.onBind(null);
        // A CopyOnWriteArrayList, because transactions add codes while the test thread reads the
        // list.
        List<Integer> codes = new CopyOnWriteArrayList<>();
        Binder noting = new Binder() {
            {
                // With a null owner, queryLocalInterface returns null while getInterfaceDescriptor
                // reports the provider's descriptor, so callers reach this binder only through
                // transact.
                attachInterface(null, ExampleWidgetProviderService.DESCRIPTOR);
            }

            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                // Only the events code is noted; every other code, such as a widget request,
                // passes straight through.
                if (code == ExampleWidgetProviderService.TRANSACTION_EVENTS) {
                    codes.add(code);
                    if (refuseEvents) {
                        // Returning false reports the code as unhandled, so the real service never
                        // sees the batch.
                        return false;
                    }
                }
                // Forwarding the same parcels lets the real service read the data and write the
                // reply as if called directly.
                return real.transact(code, data, reply, flags);
            }
        };
        shadowOf(host.app).setComponentNameAndServiceForBindService(component, noting);
        return codes;
    }

    /** Lets the main thread and the background threads finish what is under way. */
    private static void settle() {
        // The deadline is 300 ms ahead in real nanoseconds. The condition turns true only after it
        // passes, so runUntil keeps working the threads that long, within its 5000 bound.
        long realEnd = System.nanoTime() + 300_000_000L;
        TestHost.runUntil(() -> System.nanoTime() > realEnd, 5000);
    }
}
