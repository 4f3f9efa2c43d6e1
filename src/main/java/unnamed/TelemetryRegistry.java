/*
 * Each constructor picks one delegate: a RelayServiceConnection, a caller-supplied Map or object,
 * a ConcurrentHashMap, an ArrayMap, an AtomicInteger or a DrawableSource. Each method casts the
 * delegate to the type it needs, so calling a method meant for another delegate type throws
 * ClassCastException. The map methods treat keys as paths in a tree: the children of a path are
 * ProtoUtil.indexedName(path, 0), (path, 1) and so on, and each walk stops at the first missing
 * index. The logging methods pack ints into a ParamsParcel and queue it on the relay connection.
 * toListenableResult adapts the ResultFuture that requestFor and registerCallback obtain.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Xml;

import androidx.wear.ambient.AmbientLifecycleObserver$AmbientLifecycleCallback$_CC;
import androidx.wear.ambient.SharedLibraryVersion;

import j$.lang.Iterable$_EL;
import java.util.concurrent.ConcurrentHashMap;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;

import org.xmlpull.v1.XmlPullParserException;

/** Wraps a single delegate object whose type depends on the constructor used. */
public final class TelemetryRegistry {
    /**
     * Set once by the constructor and never reassigned; its runtime type decides which methods
     * below can be called without a ClassCastException.
     */
    public final Object delegate;

    /**
     * Gives the RelayServiceConnection delegate that logAtom, logAtomSix, logAtomFlagged and
     * postAtom cast to.
     */
    public TelemetryRegistry(Context context, ListeningExecutorService executor, ScheduledExecutorService scheduledExecutorService) {
        this.delegate = new RelayServiceConnection(context, executor, scheduledExecutorService);
    }

    /**
     * A BridgeListener registered on the ResultFuture feeds its completion into a BridgeFuture.
     * Futures.catching then maps a ServiceException from that future through ExceptionMapper, with
     * both steps using DirectExecutor.INSTANCE.
     */
    public static ListenableResult toListenableResult(ResultFuture resultFuture) {
        BridgeFuture bridgeFuture = new BridgeFuture(resultFuture);
        DirectExecutor directExecutor = DirectExecutor.INSTANCE;
        resultFuture.addListener(directExecutor, new BridgeListener(bridgeFuture));
        return Futures.catching(bridgeFuture, ServiceException.class, new ExceptionMapper(), directExecutor);
    }

    /** Removes all descendants of {@code path}, and the node itself when {@code removeSelf} is set. */
    private final void removeSubtree(String path, boolean removeSelf) {
        // Children are probed by index from 0 and the first absent index ends the walk. For
        // example, with children 0 and 2 but no 1, child 2 and its subtree are left in the map.
        int i = 0;
        while (true) {
            String childPath = ProtoUtil.indexedName(path, i);
            Object delegate = this.delegate;
            // containsKey rather than get decides, so a key mapped to null still counts as a child
            // and the walk continues past it.
            if (!((Map) delegate).containsKey(childPath)) {
                if (removeSelf) {
                    // Runs only after every child is gone. The entry must exist here: a missing
                    // one makes node.getClass() throw NullPointerException.
                    TrackedNode node = (TrackedNode) ((Map) delegate).remove(path);
                    node.getClass();
                    node.release();
                }
                return;
            }
            // Recursing with removeSelf true removes the child's descendants first, then the child
            // itself, so deletion runs bottom-up.
            removeSubtree(childPath, true);
            i++;
        }
    }

    /**
     * Packs four ints with type byte 1. The two methods below use byte 3 for six ints and byte 5
     * for six ints plus a flag. All three go through logAtom(ParamsParcel).
     */
    public final void logAtom(int i, int i1, int i2, int i3) {
        logAtom(new ParamsParcel(AtomPacker.packFour((byte) 1, i, i1, i2, i3)));
    }

    public final void logAtomSix(int i, int i1, int i2, int i3, int i4, int i5) {
        logAtom(new ParamsParcel(AtomPacker.packSix((byte) 3, i, i1, i2, i3, i4, i5)));
    }

    public final void logAtomFlagged(int i, int i1, int i2, int i3, int i4, int i5, boolean z) {
        logAtom(new ParamsParcel(AtomPacker.packSixWithFlag((byte) 5, i, i1, i2, i3, i4, i5, z)));
    }

    public final void logAtom(ParamsParcel params) {
        // The params become a RelayTask built with 3, which enqueue wraps again in a RelayTask
        // built with 4 under the name "logAtomForTelemetry". This needs the RelayServiceConnection
        // delegate.
        RelayTask task = new RelayTask(params, 3);
        ((RelayServiceConnection) delegate).enqueue(task, "logAtomForTelemetry");
    }

    /**
     * Delegates straight to logAtom(ParamsParcel) with no extra work.
     */
    public final void postAtom(ParamsParcel params) {
        logAtom(params);
    }

    /**
     * Needs a Context delegate. A packageName that is not installed surfaces as
     * NameNotFoundException from the package manager.
     */
    public final ApplicationInfo getApplicationInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return ((Context) delegate).getPackageManager().getApplicationInfo(packageName, flags);
    }

    /**
     * Needs the AtomicInteger delegate from the no-arg constructor. No method in this class
     * changes it, so here it reads 0 unless other code holding the integer updates it.
     */
    public final int currentValue() {
        return ((AtomicInteger) delegate).get();
    }

    public final ListenableResult requestFor(String key) {
        // A null key fails here with NullPointerException, before request is reached.
        key.getClass();
        return toListenableResult(((TaskSource) delegate).request(key));
    }

    /**
     * Needs a HandlerHost delegate. It builds a keyed listener holder on the host's looper and
     * packages it, with register and remove functions, into a Subscription for the ambient
     * feature. It posts that subscription to the host's dispatcher handler and returns a result
     * tied to a fresh completion source.
     */
    public final ListenableResult registerCallback(ServiceBundle callback) {
        HandlerHost handlerHost = (HandlerHost) this.delegate;
        Looper looper = handlerHost.looper;
        String simpleName = AmbientCallback.class.getSimpleName();
        AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.checkNotNull(looper, "Looper must not be null");
        AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.checkNotNull(simpleName, "Listener type must not be null");
        KeyedExecutor listenerHolder = new KeyedExecutor(looper, callback, simpleName);
        // The process name is looked up once and cached in the static ProcessNames.processName;
        // later calls reuse the cached value.
        if (ProcessNames.processName == null) {
            ProcessNames.processName = Application.getProcessName();
        }
        String processName = ProcessNames.processName;
        // The key uses only the process name and the identity hash of AmbientCallback.class, never
        // the callback. Every call in one process therefore gets the same key, for example
        // "proc|12345", or the fixed placeholder when there is no process name.
        String key = processName == null ? "__PH_INTERNAL__NO_PROCESS__" : processName + "|" + System.identityHashCode(AmbientCallback.class);
        RegisterFunction registerFunction = new RegisterFunction(key, listenerHolder, 0);
        RemoveFunction removeFunction = new RemoveFunction(0);
        ListenerSet listenerBuilder = new ListenerSet();
        listenerBuilder.registration = listenerHolder;
        listenerBuilder.addCallback = registerFunction;
        listenerBuilder.removeCallback = removeFunction;
        listenerBuilder.listeners = new FeatureInfo[]{AmbientFeatures.AMBIENT_FEATURE};
        // The builder is filled field by field, and the checks below require the register
        // function, the unregister function and the holder before the Subscription is built.
        // cleanupTask is not assigned in this method.
        listenerBuilder.active = false;
        AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.checkArgument(listenerBuilder.addCallback != null, "Must set register function");
        AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.checkArgument(listenerBuilder.removeCallback != null, "Must set unregister function");
        AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.checkArgument(listenerBuilder.registration != null, "Must set holder");
        AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.checkNotNull(listenerBuilder.registration.key, "Key must not be null");
        Subscription subscription = new Subscription(listenerBuilder, listenerBuilder.registration, listenerBuilder.listeners, listenerBuilder.active);
        Runnable runnable = listenerBuilder.cleanupTask;
        // Fails with "Listener has already been released." when the subscription reports a null
        // key.
        AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.checkNotNull(subscription.getKey(), "Listener has already been released.");
        HandlerDispatcher requestHandler = handlerHost.dispatcher;
        MessageWriter taskCompletionSource = new MessageWriter((byte[]) null);
        ListenerRequest setRequest = new ListenerRequest(new FeatureGate((Object) subscription, (Object) runnable, (char[]) null), taskCompletionSource);
        Handler handler = requestHandler.handler;
        // Message 8 carries the request, the dispatcher counter's current value and the host.
        // Registration happens when the handler processes that message, not during this call.
        handler.sendMessage(handler.obtainMessage(8, new PeriodicRefresher(setRequest, requestHandler.counter.get(), handlerHost)));
        return toListenableResult((ResultFuture) taskCompletionSource.delegate);
    }

    /**
     * Stores the entry and drops any previous value for the key without releasing it, unlike
     * putNode.
     */
    public final void putEntry(String key, RendererEntry entry) {
        ((Map) delegate).put(key, entry);
    }

    /**
     * Plain Map pass-throughs: get returns null for a missing key, and replace and remove return
     * the previous value or null.
     */
    public final Object get2(String key) {
        return ((Map) delegate).get(key);
    }

    public final Object replace(String key, Object value) {
        return ((Map) delegate).put(key, value);
    }

    public final Object remove(String key) {
        return ((Map) delegate).remove(key);
    }

    /**
     * Follows Map.computeIfAbsent: function runs only when the key is absent or maps to null, and
     * a null result stores nothing.
     */
    public final Object computeIfAbsent(String key, Function function) {
        return ((Map) delegate).computeIfAbsent(key, function);
    }

    public final Drawable buildAnimatedDrawable(AnimatedImageSpec animatedImageNode) throws ProcessingException {
        int format = SharedLibraryVersion.animatedImageFormatCode(animatedImageNode.animatedImageFormat_);
        // Only format code 3 leads to parsing; every other code goes straight to the
        // ProcessingException at the end.
        if (format != 0 && format == 3) {
            XmlResourceParser xml = null;
            try {
                // The delegate must be a Resources here, and resourceId_ must name an XML resource
                // or getXml throws.
                Object resources = this.delegate;
                int id = animatedImageNode.resourceId_;
                xml = ((Resources) resources).getXml(id);
                AttributeSet attrSet = Xml.asAttributeSet(xml);
                // Advances to the first start tag (event 2, START_TAG); reaching end of document
                // (event 1, END_DOCUMENT) first counts as malformed XML.
                while (true) {
                    int next = xml.next();
                    if (next == 2) {
                        break;
                    }
                    if (next == 1) {
                        throw new XmlPullParserException("No start tag found");
                    }
                }
                SeekableAvd animatedDrawable = new SeekableAvd();
                // inflate reads from the start tag where the loop stopped, with no theme.
                animatedDrawable.inflate((Resources) resources, xml, attrSet, (Resources.Theme) null);
                return animatedDrawable;
            } catch (XmlPullParserException | IOException e) {
                // Parse and I/O errors are logged, not rethrown, and control falls through to the
                // ProcessingException. Callers see one exception type for both unsupported formats
                // and bad XML.
                Log.e("SeekableAVD", "Error building pipeline", e);
            } finally {
                // The parser is closed whether the drawable was built or not.
                if (xml != null) {
                    xml.close();
                }
            }
        }
        throw new ProcessingException("Unsupported animated image format", 0);
    }

    /**
     * Returns null when no node is stored at path.
     */
    public final TrackedNode getNode(String path) {
        return (TrackedNode) ((Map) delegate).get(path);
    }

    /**
     * Climbs with ProtoUtil.getParentPath until it returns null and collects ancestor paths
     * nearest-first. The starting path is never tested, and an ancestor with no stored node is
     * skipped without ending the climb.
     */
    public final List findAncestors(String path, Predicate predicate) {
        List list = new ArrayList<>();
        while (true) {
            path = ProtoUtil.getParentPath(path);
            if (path == null) {
                return list;
            }
            TrackedNode node = (TrackedNode) ((Map) delegate).get(path);
            if (node != null && predicate.test(node)) {
                list.add(path);
            }
        }
    }

    /**
     * Depth-first and pre-order: child 0 is tested, then its whole subtree, then child 1. Matching
     * nodes, not paths, are appended to the caller's list. The first missing index ends each
     * level, as in removeSubtree.
     */
    public final void collectDescendants(String path, Predicate predicate, List list) {
        int i = 0;
        while (true) {
            String childPath = ProtoUtil.indexedName(path, i);
            Object delegate = this.delegate;
            if (!((Map) delegate).containsKey(childPath)) {
                return;
            }
            TrackedNode node = (TrackedNode) ((Map) delegate).get(childPath);
            if (node != null && predicate.test(node)) {
                list.add(node);
            }
            collectDescendants(childPath, predicate, list);
            i++;
        }
    }

    /**
     * Replacing a node releases the one it displaces; a new key releases nothing. Putting the same
     * node object again at the same path releases that same object.
     */
    public final void putNode(String path, TrackedNode node) {
        TrackedNode previous = (TrackedNode) ((Map) delegate).put(path, node);
        if (previous != null) {
            previous.release();
        }
    }

    /**
     * NodeConsumer(7) is applied to every value before clear runs, so it sees every entry that was
     * stored.
     */
    public final void releaseAll() {
        Object delegate = this.delegate;
        Iterable$_EL.forEach(((Map) delegate).values(), new NodeConsumer(7));
        ((Map) delegate).clear();
    }

    /**
     * Iterates the live values view without copying, so changes the consumer makes to the map
     * follow the delegate map's own iterator rules.
     */
    public final void forEachNode(Consumer consumer) {
        Iterable$_EL.forEach(((Map) delegate).values(), consumer);
    }

    /** Map role: hands every stored value, in map order, to the consumer. */
    public final void forEachEntry(Consumer consumer) {
        // Copying into an ArrayList first lets the consumer add or remove entries without
        // disturbing the iteration.
        Iterable$_EL.forEach(new ArrayList(((Map) delegate).values()), consumer);
    }

    /**
     * Path-map role: the paths below {@code path} whose entry passes the predicate, depth first
     * with the same stop-at-first-gap rule as collectDescendants. Null entries are skipped; the
     * path itself is not included.
     */
    public final List collectMatching(String path, Predicate predicate) {
        List paths = new ArrayList();
        collectMatchingPaths(path, predicate, paths);
        return paths;
    }

    /**
     * Same walk as collectDescendants, but it collects the child paths and tests raw map values
     * instead of TrackedNode casts.
     */
    private void collectMatchingPaths(String path, Predicate predicate, List paths) {
        int i = 0;
        while (true) {
            String childPath = ProtoUtil.indexedName(path, i);
            Map map = (Map) this.delegate;
            if (!map.containsKey(childPath)) {
                return;
            }
            Object node = map.get(childPath);
            if (node != null && predicate.test(node)) {
                paths.add(childPath);
            }
            collectMatchingPaths(childPath, predicate, paths);
            i++;
        }
    }

    /**
     * Path-map role: removes the entry at {@code path} and the entries below it, releasing each.
     * A path without an entry only has its descendants removed.
     */
    public final void removeEntry(String path) {
        // Descendants are removed first, then the entry itself. Unlike removeSubtree(path, true),
        // a missing entry here is tolerated rather than throwing.
        removeSubtree(path, false);
        TrackedNode node = (TrackedNode) ((Map) delegate).remove(path);
        if (node != null) {
            node.release();
        }
    }

    /**
     * Removes and releases only the descendants; the entry at path itself stays in the map.
     */
    public final void removeNode(String path) {
        removeSubtree(path, false);
    }

    /** Map role: a named host value of a widget's state (see HostValue). */
    public final void setValue(String name, Object value) {
        ((Map) delegate).put(name, value);
    }

    public TelemetryRegistry(Map delegate) {
        this.delegate = delegate;
    }

    /**
     * Accepts any delegate; it must match the methods the caller uses, such as Context,
     * HandlerHost, TaskSource or Resources.
     */
    public TelemetryRegistry(Object delegate) {
        this.delegate = delegate;
    }

    /**
     * The byte[] and char[] parameters only select an overload. byte[] gives a ConcurrentHashMap,
     * which rejects null keys and values; char[] gives an ArrayMap.
     */
    public TelemetryRegistry(byte[] unused) {
        this.delegate = new ConcurrentHashMap<>();
    }

    public TelemetryRegistry(char[] unused) {
        this.delegate = new ArrayMap<>();
    }

    /**
     * The AtomicInteger starts at 0 and is read by currentValue.
     */
    public TelemetryRegistry() {
        this.delegate = new AtomicInteger();
    }

    public TelemetryRegistry(Resources resources, DrawableSource delegate) {
        // resources is only null-checked by dereference and is not stored; the DrawableSource
        // becomes the delegate.
        resources.getClass();
        this.delegate = delegate;
    }
}
