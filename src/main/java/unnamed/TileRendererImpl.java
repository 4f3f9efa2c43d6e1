/*
 * Renders one tile provider's content into any number of attached ViewGroups and decides when that
 * content is fetched again. attach, detach, destroy, fetchContent and the visibility and update
 * setters check that they run on the main thread. attach and detach pair each ViewGroup with an
 * AmbientRenderer, reused from a two-slot pool when possible, while turning visibility or updates
 * on waits updateDelay and turning them off applies at once. Fetches go through a
 * ProtoTilesUpdateScheduler: requestContents and requestTileContents start a load stamped with
 * lastRequestTime, and a finished future reaches onTileResponse, which installs the response
 * through applyTileResponse or schedules a retry with exponential backoff. Results carry their
 * request stamp, and setContentStateAll and clearRetry drop results older than the newest request.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.ArrayMap;
import android.view.ViewGroup;

import androidx.wear.ambient.AmbientModeSupport$AmbientController;

import com.google.android.clockwork.prototiles.renderer.ProtoTilesTileRenderer;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesTileRenderer$ProtoTilesTileMetadataCallback;

import j$.lang.Iterable$_EL;
import java.time.Duration;
import java.time.Instant;
import j$.util.Map$_EL;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.function.Consumer;
import kotlin.NoWhenBranchMatchedException;

public final class TileRendererImpl implements ProtoTilesTileRenderer {
    public static final long EIGHT_HOURS_MILLIS = 8L * 60 * 60 * 1000;
    static final Duration SHORT_DELAY = Duration.ofMillis(200);
    static final long RETRY_BASE_MILLIS = 5000;
    static final long NO_DATA_MAX_WAIT_MILLIS = 300000;
    static final long DATA_MAX_WAIT_MILLIS = 1800000;
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;
    private static final long MIN_INTERVAL_MILLIS = 1000;
    /**
     * Content fetched less than this long ago is not refreshed by the hourly job (SwitchFunction
     * 6), whatever its freshness interval.
     */
    public static final long MIN_REFRESH_MILLIS = EIGHT_HOURS_MILLIS;
    /** The shortest delay of an asked-for update, as the renderer's helpers read it. */
    public static final long intervalMs = MIN_INTERVAL_MILLIS;
    public final ComponentInfo config;
    /**
     * Last content state pushed to the views by setContentStateAll, 0 at first; attach copies it
     * to views added later.
     */
    public int contentState = 0;
    private final DelegatingHolder logger;
    private final AmbientRendererFactory rendererFactory;
    private final Consumer onDestroyed;
    public final EventQueueHolder statsLogger;
    private final Duration updateDelay;
    /**
     * Holds up to two detached renderers, which attach reuses before creating new ones.
     */
    private final ObjectPool viewPool = new ObjectPool();
    public final ClockRegistry clockRegistry;
    private final ListeningExecutorService executor;
    private final Handler handler;
    private final AmbientModeSupport$AmbientController ambientCallback;
    public final ProtoTilesUpdateScheduler fetchScheduler;
    /**
     * Weak references to ConfigHolders, guarded by the list's own monitor; drainPending completes
     * them and clears the list.
     */
    public final List pendingRefs;
    public final PlConnection owner;
    final ContentFactory tileFactory;
    public final ActiveTimeTracker activeTimeTracker;
    /**
     * Written by applyUpdatesEnabled only after the views have been told; attach copies it to new
     * views as their focus.
     */
    public boolean updatesEnabled;
    /**
     * Taken from the response's isCacheable, not from its freshness interval.
     */
    private boolean contentFresh;
    public final FeatureGate eventLog;
    TileSource currentTile;
    /**
     * Maps each attached ViewGroup to the renderer drawing into it.
     */
    public final Map attachedViews;

    public TileRendererImpl(PlConnection owner, ClockRegistry clockRegistry, FeatureGate contextHolder,
                            ListeningExecutorService executor, long interactiveScheduleTime, long ambientScheduleTime, long minInterval,
                            Duration updateDelay, ComponentInfo config, Consumer onDestroyed, DelegatingHolder logger,
                            AmbientRendererFactory rendererFactory, ActiveTimeTracker activeTimeTracker, ContentFactory tileFactory,
                            EventQueueHolder statsLogger) {

        this.attachedViews = new ArrayMap();
        this.ambientCallback = new AmbientModeSupport$AmbientController(this, null);
        this.handler = new Handler(Looper.getMainLooper());
        this.pendingRefs = new ArrayList();
        this.destroyed = false;
        this.lastVisibleTime = Instant.EPOCH;
        // Starts invisible (2) with state 3, so inflateAndAttach refuses to inflate until a
        // response has been applied.
        this.visibility = 2;
        this.retryCount = 0;
        this.metadataCallback = null;
        this.attachedFlag = false;
        this.deferring = false;
        this.pendingUpdatesEnabled = false;
        this.lowLatency = false;
        this.lastFetchElapsed = 0;
        this.state = 3;
        this.freshnessInterval = Duration.ZERO;
        this.contentFresh = false;
        this.owner = owner;
        this.clockRegistry = clockRegistry;
        this.executor = executor;
        this.updateDelay = updateDelay;
        this.config = config;
        this.onDestroyed = onDestroyed;
        this.logger = logger;
        this.rendererFactory = rendererFactory;
        this.activeTimeTracker = activeTimeTracker;
        this.tileFactory = tileFactory;
        this.statsLogger = statsLogger;
        this.eventLog = new FeatureGate(clockRegistry);
        // A smaller minInterval is raised to one second before it reaches the scheduler, e.g. 200
        // becomes 1000.
        minInterval = Math.max(minInterval, MIN_INTERVAL_MILLIS);
        fetchScheduler = new ProtoTilesUpdateScheduler((Context) contextHolder.context,
                (ClockRegistry) contextHolder.clockRegistry,
                interactiveScheduleTime,
                ambientScheduleTime,
                minInterval,
                config.componentName);
        // Scheduler fields are written under scheduler.lock here and everywhere else in this
        // class. The controller is held only through a WeakReference, so the scheduler does not
        // keep this renderer's callback reachable.
        synchronized (fetchScheduler.lock) {
            fetchScheduler.controllerRef = new WeakReference<>(ambientCallback);
            fetchScheduler.executor = executor;
        }
        fetchScheduler.ensureScheduled();
        updatesEnabled = true;
        // An ambient schedule time below two seconds, e.g. 1500, marks the renderer as low
        // latency.
        lowLatency = ambientScheduleTime < 2000;
    }

    /**
     * Pushes a content state to every attached view and stores it in contentState for later
     * attaches. requestTime is the stamp of the request that produced the state and
     * lastRequestTime holds the newest stamp, so a state coming from an older request changes
     * nothing. The states set in this class are 1 when a load starts, 2 on failure, and 0 when the
     * tile source declines to observe.
     */
    private void setContentStateAll(long requestTime, int state) {
        if (requestTime < lastRequestTime) {
            // A more recent request was submitted, so this result should be ignored.
            return;
        }
        Iterable$_EL.forEach(attachedViews.values(), new TileVisibilityAction(state, 0));
        contentState = state;
    }

    /**
     * True only while visible (0) and the last response was cacheable. This flag is what the
     * scheduler's interval, throttle and request calls receive.
     */
    private boolean isVisibleAndFresh() {
        return this.visibility == 0 && this.contentFresh;
    }


    private static void updateLogger(ViewGroup group) {
        Integer.toHexString(System.identityHashCode(group));
        DelegatingHolder.isLoggingDisabled();
    }

    private void closeCurrentTile() {
        if (this.currentTile != null) {
            this.currentTile.close();
            this.currentTile = null;
        }
    }

    private void logException(String message, Exception e) {
        logger.logError("ProtoTilesTileRendererImpl", message, e);
    }

    /**
     * When the tile is visible and cacheable, marks the scheduler's request as ambient and resets
     * its delay to throttleInterval(true). In any other state the scheduler is left untouched.
     */
    private void updateFreshness() {
        if (isVisibleAndFresh()) {
            ProtoTilesUpdateScheduler scheduler = fetchScheduler;
            synchronized (scheduler.lock) {
                scheduler.requestedAmbient = true;
            }
            scheduler.setDelay(scheduler.throttleInterval(true));
        }
    }

    /**
     * Completes every ConfigHolder still reachable with null and skips references whose holder is
     * gone. The list is copied and cleared inside its lock and the completions run after the lock
     * is released, so completion callbacks run without holding it and cannot change the list being
     * iterated.
     */
    private void drainPending() {
        List old;
        synchronized (this.pendingRefs) {
            old = new ArrayList(this.pendingRefs);
            this.pendingRefs.clear();
        }
        int size = old.size();
        for (int i = 0; i < size; ++i) {
            ConfigHolder holder = (ConfigHolder) ((WeakReference) old.get(i)).get();
            if (holder == null) {
                continue;
            }
            holder.config.complete(null);
        }
    }

    /**
     * Empties the pool and tears down each pooled renderer with onDetach. Renderers that are
     * attached are not touched.
     */
    private void recycleViews() {
        while (true) {
            AmbientRenderer holder = (AmbientRenderer) this.viewPool.acquire();
            if (holder == null) {
                break;
            }
            holder.onDetach();
        }
    }

    public int getMaxRetries() {
        return this.config.maxRetries;
    }

    @Override
    public void attach(ViewGroup group) {
        // A pooled renderer is reused when one exists, and it receives the current focus,
        // visibility and content state before inflation so it matches the views already attached.
        // Attaching a group that is already in attachedViews replaces its entry with the new
        // renderer.
        ThreadChecker.checkMainThread();
        updateLogger(group);
        this.eventLog.logEvent(EventType.ATTACH);
        this.activeTimeTracker.setActive(true);
        AmbientRenderer view = (AmbientRenderer) this.viewPool.acquire();
        if (view == null) {
            view = this.rendererFactory.createRenderer(new AmbientModeSupport$AmbientController(this, null));
        }
        view.setFocused(this.updatesEnabled);
        view.setPageIndex(this.visibility);
        view.setTileIndex(this.contentState);
        // The stamp -1 is below any lastRequestTime, which starts at 0 and is otherwise taken from
        // uptimeMillis, so clearRetry ignores a failure from this inflation.
        inflateAndAttach(view, group, -1);
        this.attachedViews.put(group, view);
        updateFreshness();
    }

    public ComponentName getComponent() {
        return this.config.componentName;
    }

    /**
     * Wraps as a Duration the millisecond interval the scheduler computes for the current
     * visible-and-cacheable flag.
     */
    public Duration getFreshnessRemaining() {
        return Duration.ofMillis(fetchScheduler.calculateInterval(isVisibleAndFresh()));
    }

    /**
     * Builds the request handler that matches the type of the held content, then starts the load.
     * The held content goes to the factory only while state is 1; after refreshState (state 2) the
     * factory gets null. With no content held, a non-zero source mode selects the content path and
     * 0 selects the layout path.
     */
    public void requestContents(int requestType) {
        TileContentSource tileContentSource = this.tileData;
        int currentState = this.state;
        Duration freshnessRemaining = getFreshnessRemaining();
        TileContent tileContent = null;
        RequestHandler tileRequestCallback;
        if (tileContentSource instanceof TileContent) {
            ContentFactory contentFactory = this.tileFactory;
            if (currentState == 1) {
                tileContent = (TileContent) tileContentSource;
            }
            tileRequestCallback = contentFactory.createFromContent(tileContent);
        } else if (tileContentSource instanceof PlTileContent) {
            ContentFactory contentFactory = this.tileFactory;
            PlTileContent plTileContent = null;
            if (currentState == 1) {
                plTileContent = (PlTileContent) tileContentSource;
            }
            TileStateInfo instance = TileStateInfo.DEFAULT_INSTANCE;
            tileRequestCallback = contentFactory.createFromLayout(plTileContent, instance, freshnessRemaining, 1);
        } else if (tileContentSource == null) {
            ContentFactory contentFactory = this.tileFactory;
            if (contentFactory.source.mode != 0) {
                tileRequestCallback = contentFactory.createFromContent(null);
            } else {
                PlTileContent plTileContent = null;
                TileStateInfo instance = TileStateInfo.DEFAULT_INSTANCE;
                tileRequestCallback = contentFactory.createFromLayout(plTileContent, instance, freshnessRemaining, 1);
            }
        } else {
            // Any other TileContentSource subtype is rejected with NoWhenBranchMatchedException.
            throw new NoWhenBranchMatchedException();
        }
        requestTileContents(requestType, tileRequestCallback);
    }

    @Override
    public void destroy() {
        // The order matters: destroyed is set first so that onTileResponse ignores responses that
        // finish later. Turning updates off then cancels a pending enable task and unschedules the
        // scheduler, unless deferring is set, in which case only the pending value is recorded.
        ThreadChecker.checkMainThread();
        DelegatingHolder.isLoggingDisabled();
        this.eventLog.logEvent(EventType.DESTROY);
        this.destroyed = true;
        setUpdatesEnabled(false);
        closeCurrentTile();
        // Views get operation 4 before the map is cleared, and pooled renderers are torn down as
        // well, so no renderer stays bound to this instance. onDestroyed then receives this
        // renderer, and pending holders are completed last.
        Iterable$_EL.forEach(this.attachedViews.values(), new TileOperation(4));
        this.attachedViews.clear();
        recycleViews();
        this.onDestroyed.accept(this);
        drainPending();
    }

    @Override
    public void detach(ViewGroup group) {
        // Groups that are not attached are ignored. The detached renderer is unfocused, set to
        // page index 2 and kept for the next attach in a pool of at most two; when two are already
        // pooled it is torn down with onDetach. If the same renderer is already pooled,
        // IllegalStateException is thrown, since keeping it twice would let two later attaches
        // share it.
        ThreadChecker.checkMainThread();
        updateLogger(group);
        this.eventLog.logEvent(EventType.DETACH);
        AmbientRenderer view = (AmbientRenderer) this.attachedViews.get(group);
        AmbientRenderer holder;
        if (view == null) {
            updateLogger(group);
            return;
        } else {
            holder = view;
        }
        holder.attachContainer(group);
        holder.setFocused(false);
        holder.setPageIndex(2);
        this.attachedViews.remove(group);
        // Detaching the last view stops the active-time tracking that attach started.
        if (this.attachedViews.isEmpty()) {
            this.activeTimeTracker.setActive(false);
        }
        ObjectPool objectPool = this.viewPool;
        // Searches the used pool slots one by one; notInPool becomes 1 only when the loop passes
        // the last used slot without a match.
        int notInPool = 0;
        int index = 0;
        while (true) {
            if (index >= objectPool.count) {
                notInPool = 1;
                break;
            } else if (((Object[]) objectPool.elements)[index] == view) {
                break;
            } else {
                index++;
            }
        }
        if (notInPool != 0) {
            int count = objectPool.count;
            // The pool holds two renderers: with count 0 or 1 the renderer goes into slot count,
            // e.g. count 1 stores it at index 1 and makes count 2.
            if (count < 2) {
                ((Object[]) objectPool.elements)[count] = holder;
                objectPool.count = count + 1;
                return;
            }
            DelegatingHolder.isLoggingDisabled();
            holder.onDetach();
            return;
        }
        throw new IllegalStateException("Already in the pool!");
    }

    public void fetchContent(int requestType, boolean fromRequest) {
        ThreadChecker.checkMainThread();

        EventType eventType = (fromRequest) ? EventType.FORCED_FETCH_CONTENT : EventType.NOT_FORCED_FETCH_CONTENT;
        this.eventLog.logEvent(eventType);

        // A forced fetch releases the current tile source before new content is requested. The
        // scheduler then decides when the request runs, from the request type, the forced flag and
        // whether the tile is visible and cacheable.
        if (fromRequest) {
            closeCurrentTile();
        }
        this.fetchScheduler.notifyContentRequested(requestType, fromRequest, isVisibleAndFresh());
    }

    /**
     * Inflates the held content into group through renderer. With no content or with state 3, it
     * only logs a warning and asks the scheduler for an immediate update. tab is the request stamp
     * handed to the completion callback and to clearRetry.
     */
    public void inflateAndAttach(AmbientRenderer renderer, ViewGroup group, long tab) {
        TileContentSource tileContentSource = this.tileData;
        if (tileContentSource == null || this.state == 3) {
            logWarning("inflateIfNeededAndAttach called but no valid tile data has been set");
            fetchScheduler.requestImmediateUpdate();
            return;
        }
        DelegatingHolder.isLoggingDisabled();
        try {
            this.eventLog.logEvent(EventType.INFLATION_ATTEMPT);
            // The inflation future completes on the executor through TileRenderCallback mode 0.
            // Only exceptions that createTileView throws synchronously reach the catch below.
            renderer.createTileView(tileContentSource, group, tab).addListener(new NamedTask("ProtoTilesTileRendererImpl", new TileRenderCallback(this, renderer, tab, 0)), this.executor);
        } catch (RuntimeException e) {
            logException("Failed to render and attach the tile: ", e);
            clearRetry(renderer, tab);
        }
    }

    @Override
    public void fetchTileContents(boolean forced) {
        fetchContent(1, forced);
    }

    public void reset() {
        // Drops all rendered state: views get operation 2, the pool is emptied, the static
        // PackageResourceLoader cache is cleared for every user of it, and the tile source is
        // closed. State 3 is set before the forced type-5 fetch, so inflateAndAttach refuses to
        // inflate until new content arrives.
        Iterable$_EL.forEach(this.attachedViews.values(), new TileOperation(2));
        recycleViews();
        PackageResourceLoader.CACHE.clear();
        closeCurrentTile();
        this.state = 3;
        fetchContent(5, true);
    }

    public void notifyFrozen() {
        Iterable$_EL.forEach(this.attachedViews.values(), new TileOperation(3));
    }

    /**
     * Pauses the views and moves received content (state 1) to state 2; states 2 and 3 stay as
     * they are. In state 2, requestContents stops passing the held content to the factory.
     */
    public void refreshState() {
        pauseAll();
        if (this.state == 1) {
            this.state = 2;
        }
    }

    public void pauseAll() {
        // Applies operation 0 to each attached view, then tears down the pooled renderers.
        Iterable$_EL.forEach(this.attachedViews.values(), new TileOperation(0));
        recycleViews();
    }

    /**
     * Handles a finished fetch future, where timestamp is the request's stamp. Pending holders are
     * completed before the result is read, whether the fetch succeeded or failed.
     */
    public void onTileResponse(ListenableResult future, long timestamp) {
        if (this.destroyed) {
            return;
        }
        drainPending();
        try {
            TileFetchResult callRpc = (TileFetchResult) RenderResult.getDone(future);
            applyTileResponse(callRpc, timestamp);
        } catch (ExecutionException | CancellationException e) {
            logException("Error getting tile response", e);
            Throwable cause = e.getCause();
            // Only a cause of UnknownInterfaceDescriptorException with a non-null descriptor that
            // isRetryable rejects stops here, with no state change and no retry. Every other
            // failure goes on to the retry path, and a descriptor failure also drops the owner's
            // cached response.
            if (cause instanceof UnknownInterfaceDescriptorException) {
                String descriptor = ((UnknownInterfaceDescriptorException) cause).descriptor;
                if (descriptor != null && !BooleanHashKt.isRetryable(descriptor)) {
                    return;
                }

                this.owner.cancelCachedResponse();
            }
            setContentStateAll(timestamp, 2);
            // The backoff doubles with each failure from a 5000 ms base, with the factor capped at
            // 360, and the wait is then capped at 300000 ms with no content held or 1800000 ms
            // otherwise. E.g. retryCount 3 gives 8 × 5000 = 40000 ms; retryCount 6 gives 320000
            // ms, cut to 300000 without content; from retryCount 9 on, the factor is 360 and the
            // wait 1800000 ms. For very large counts the cast of Math.pow's double yields
            // Integer.MAX_VALUE, and the 360 cap still applies.
            int count = (int) Math.pow(2, this.retryCount);
            int waitFactor = Math.min(count, 360);
            long backoffMillis = RETRY_BASE_MILLIS * waitFactor;
            long maxWaitMillis = this.tileData == null ? NO_DATA_MAX_WAIT_MILLIS : DATA_MAX_WAIT_MILLIS;
            long waitTime = Math.min(backoffMillis, maxWaitMillis);
            Object[] objects = new Object[3];
            objects[0] = this.retryCount;
            objects[1] = waitFactor;
            objects[2] = waitTime;
            if (!DelegatingHolder.isLoggingDisabled()) {
                String.format("Scheduling retry for tile. Count=%d. waitFactor=%d. waitTime=%d millis", objects);
            }
            ProtoTilesUpdateScheduler scheduler = this.fetchScheduler;
            // The retry time uses the elapsedRealtime clock, the same one applyTileResponse uses
            // for freshness times. The scheduler's request type is set to 6 under its lock before
            // the time is handed over.
            long updateTask = SystemClock.elapsedRealtime() + waitTime;
            synchronized (scheduler.lock) {
                scheduler.requestedType = 6;
                scheduler.rescheduleIfEarlier(updateTask, updateTask);
            }
            // The count is raised after scheduling, so the first failure waits 5000 ms.
            this.retryCount++;
        }
    }

    public void logWarning(String message) {
        logger.logWarning("ProtoTilesTileRendererImpl", message);
    }

    /**
     * Installs a successful response. It records the fetch time and freshness, sets state 1 and
     * the cacheable flag, schedules the next refresh, and replaces the current tile source with
     * one built from the response. tileData is cleared here, so hasIconReserved reports false and
     * inflateAndAttach refuses until tileData is set again.
     */
    public void applyTileResponse(TileFetchResult data, long timestamp) {
        this.eventLog.logEvent(EventType.CONTENT_RECEIVED);
        DelegatingHolder.isLoggingDisabled();
        this.lastFetchElapsed = SystemClock.elapsedRealtime();
        this.state = 1;
        this.freshnessInterval = data.getFreshnessInterval();
        this.eventLog.logEventValue(EventType.FRESHNESS_INTERVAL, freshnessInterval.toMillis());
        this.contentFresh = data.isCacheable();
        closeCurrentTile();
        this.tileData = null;
        // A freshness interval that is zero or negative schedules nothing. Otherwise the due time
        // is now plus the interval capped at one day, e.g. 48 hours becomes now + 86400000 ms. The
        // first time passed is raised to at least lastAdjustedInterval plus the throttle interval,
        // while the unthrottled due time is passed as the second argument.
        if (data.getFreshnessInterval().toMillis() > 0) {
            ProtoTilesUpdateScheduler scheduler = this.fetchScheduler;
            long freshnessTime = SystemClock.elapsedRealtime() + Math.min(data.getFreshnessInterval().toMillis(), DAY_MILLIS);
            boolean visibleAndFresh = isVisibleAndFresh();

            synchronized (scheduler.lock) {
                scheduler.requestedAmbient = visibleAndFresh;
                scheduler.requestedType = 2;
                scheduler.rescheduleIfEarlier(Math.max(freshnessTime, scheduler.lastAdjustedInterval + scheduler.throttleInterval(visibleAndFresh)), freshnessTime);
            }
        }
        ContentFactory tileFactory = this.tileFactory;
        Duration freshnessRemaining = getFreshnessRemaining();
        TileSource tileSource;
        // An RcTileResponse is wrapped as it is; a TileResponse is expanded with the factory's
        // collaborators plus its tile, resources and pending intents; any other result type
        // throws.
        if (data instanceof RcTileResponse) {
            tileSource = new ResponseDispatcher((RcTileResponse) data);
        } else if (data instanceof TileResponse) {
            TileResponse response = (TileResponse) data;
            tileSource = new TimelineContentEmitter(
                    tileFactory.componentName,
                    tileFactory.alarmManager,
                    tileFactory.dataSource,
                    freshnessRemaining,
                    tileFactory.source.resourceSet,
                    tileFactory.renderer,
                    tileFactory.tileRegistry,
                    response.tile,
                    response.resources,
                    response.pendingIntents);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        this.currentTile = tileSource;
        // observe registers TileResponseCallback with the request stamp on the executor. When it
        // returns false, the views get content state 0 at once, subject to the same stale-stamp
        // check.
        if (!tileSource.observe(executor, new TileResponseCallback(this, timestamp))) {
            setContentStateAll(timestamp, 0);
        }
    }

    public void notifyRetryAll(long timestamp) {
        // Runs TileRetryAction for each group and renderer pair, with the given request stamp.
        TileRetryAction action = new TileRetryAction(this, timestamp);
        Map$_EL.forEach(this.attachedViews, action);
    }

    /**
     * Starts a load. It cancels any scheduled update, takes a new stamp from uptimeMillis that
     * makes the results of every earlier request stale, and tells the views content state 1 under
     * that stamp.
     */
    public void requestTileContents(int requestType, RequestHandler requestHandler) {
        ListenableResult future;
        DelegatingHolder.isLoggingDisabled();
        this.eventLog.logEvent(EventType.ON_FETCH_CONTENT);
        this.fetchScheduler.cancelScheduledUpdate();
        this.lastRequestTime = SystemClock.uptimeMillis();
        // lastVisibleTime moves to the wall-clock now only while visible. Otherwise the request
        // carries the time the tile was last seen, which applyVisibility records when it leaves
        // visibility.
        this.lastVisibleTime = this.visibility == 0 ? Instant.ofEpochMilli(System.currentTimeMillis()) : this.lastVisibleTime;
        setContentStateAll(this.lastRequestTime, 1);
        RequestParams params = new RequestParams(this.lastVisibleTime, requestType);
        // A DescriptorMismatchException from the load is handled by CallbackFunction mode 3 on the
        // calling thread through InlineExecutor. The final outcome reaches the listener, which
        // runs on the executor with this request's stamp.
        future = FutureUtils.catchingAsync(requestHandler.load(params), DescriptorMismatchException.class, new CallbackFunction(this, params, 3, null), InlineExecutor.INSTANCE);
        future.addListener(new NamedTask("ProtoTilesTileRendererImpl.requestTileContents", new TileRenderCallback(this, future, this.lastRequestTime, 1)), this.executor);
    }

    void requestUpdate() {
        // Asks for request type 4, not forced, so the current tile source is kept.
        this.eventLog.logEvent(EventType.REQUEST_UPDATE);
        boolean subject = isVisibleAndFresh();
        this.fetchScheduler.notifyContentRequested(4, false, subject);
    }

    public void setAllEnabled(boolean flag) {
        for (AmbientRenderer holder : (Collection<AmbientRenderer>) this.attachedViews.values()) {
            holder.setVisible(flag);
        }
    }

    public void clearRetry(AmbientRenderer renderer, long timestamp) {
        // Resets a renderer's tile index to 0 after a failed inflation, unless a newer request has
        // been issued since timestamp; an equal stamp still counts as current.
        if (timestamp >= lastRequestTime) {
            renderer.setTileIndex(0);
        }
    }

    @Override
    public void registerMetadataCallback(ProtoTilesTileRenderer$ProtoTilesTileMetadataCallback callback) {
        // Only one callback is held, and a new registration replaces the previous one. The current
        // icon-reserved state is reported at once, so the caller does not wait for a change.
        this.metadataCallback = callback;
        callback.onIconReservedAvailabilityChanged(hasIconReserved());
    }

    @Override
    public void resetInterUpdateThrottlingTimer() {
        this.eventLog.logEvent(EventType.RESET_INTER_UPDATE_THROTTLING);
        fetchScheduler.setDelay(0L);
    }

    public void applyUpdatesEnabled(boolean flag) {
        // When enabling while a delayed visible transition is still pending, that task is
        // cancelled and visibility 0 is applied now, before the scheduler is ensured and the views
        // are told. Disabling unschedules the scheduler under its lock. updatesEnabled is written
        // last, after the views have received ActionConsumer with the flag.
        if (flag) {
            this.eventLog.logEvent(EventType.UPDATE_ENABLED);
            Runnable runnable = this.scheduledVisibilityTask;
            if (runnable != null) {
                this.handler.removeCallbacks(runnable);
                this.scheduledVisibilityTask = null;
                applyVisibility(0);
            }
            this.fetchScheduler.ensureScheduled();
        } else {
            this.eventLog.logEvent(EventType.UPDATE_DISABLED);
            ProtoTilesUpdateScheduler scheduler = this.fetchScheduler;
            synchronized (scheduler.lock) {
                scheduler.unschedule();
            }
        }
        Iterable$_EL.forEach(this.attachedViews.values(), new ActionConsumer(flag, 3));
        this.updatesEnabled = flag;
    }

    @Override
    public void setTileVisibility(int visibility) {
        // While deferring, only the latest value is stored. Becoming visible (0) waits updateDelay
        // through a posted task, and a second visible call is ignored while that task is pending;
        // any other value cancels the task and applies at once. E.g. visible followed by invisible
        // within updateDelay removes the posted task and runs applyVisibility(2), so visibility
        // does not reach 0.
        ThreadChecker.checkMainThread();
        if (this.deferring) {
            this.pendingVisibility = visibility;
            return;
        }
        Runnable runnable = this.scheduledVisibilityTask;
        if (visibility == 0) {
            if (runnable != null) {
                return;
            }
            runnable = new NamedTask("ProtoTilesTileRendererImpl", new TaskRunnable(this, 19));
            this.scheduledVisibilityTask = runnable;
            this.handler.postDelayed(this.scheduledVisibilityTask, this.updateDelay.toMillis());
        } else {
            if (runnable != null) {
                this.handler.removeCallbacks(this.scheduledVisibilityTask);
                this.scheduledVisibilityTask = null;
            }
            applyVisibility(visibility);
        }
    }

    @Override
    public void setUpdatesEnabled(boolean enabled) {
        // Works like setTileVisibility: enabling waits updateDelay through a posted task,
        // disabling cancels that task and applies at once, and while deferring only
        // pendingUpdatesEnabled is stored.
        ThreadChecker.checkMainThread();
        if (this.deferring) {
            this.pendingUpdatesEnabled = enabled;
            return;
        }
        Runnable runnable = this.scheduledUpdateTask;
        if (enabled) {
            if (runnable != null) {
                return;
            }
            runnable = new NamedTask("ProtoTilesTileRendererImpl", new TaskRunnable(this, 18));
            this.scheduledUpdateTask = runnable;
            this.handler.postDelayed(this.scheduledUpdateTask, this.updateDelay.toMillis());
        } else {
            if (runnable != null) {
                this.handler.removeCallbacks(this.scheduledUpdateTask);
                this.scheduledUpdateTask = null;
            }
            applyUpdatesEnabled(false);
        }
    }

    public void applyVisibility(int visibility) {
        TileSource tileSource;
        // Does nothing when the value is unchanged. Otherwise it updates, in this order,
        // active-time tracking, the last-visible time, the event log, the views, the scheduler's
        // freshness handling and the current tile source's freshness interval.
        if (this.visibility != visibility) {
            ActiveTimeTracker tracker = this.activeTimeTracker;
            // Going invisible (2) adds the running span when the tracker is active and marks the
            // tracker stopped with startTime -1. Any other value starts a span unless one is
            // already running.
            if (visibility == 2) {
                if (tracker.active) {
                    tracker.accumulateRunning();
                }
                tracker.startTime = -1;
            }
            else {
                if (tracker.startTime == -1) {

                    tracker.startTime = SystemClock.uptimeMillis();

                }
            }
            // Leaving the visible state (old value 0) stamps the moment the tile was last seen,
            // which requestTileContents sends with later requests.
            if (this.visibility == 0) {
                this.lastVisibleTime = Instant.ofEpochMilli(System.currentTimeMillis());
            }
            this.visibility = visibility;
            if (visibility == 0) {
                this.eventLog.logEvent(EventType.VISIBILITY_TO_VISIBLE);
            } else if (visibility == 2) {
                this.eventLog.logEvent(EventType.VISIBILITY_TO_INVISIBLE);
            }
            Iterable$_EL.forEach(this.attachedViews.values(), new TileVisibilityAction(visibility, 2));
            updateFreshness();
            // visibility feeds isVisibleAndFresh, so the remaining freshness is recomputed and
            // handed to the current tile source.
            tileSource = this.currentTile;
            if (tileSource != null) {
                tileSource.setFreshnessInterval(getFreshnessRemaining());
            }
        }
    }

    @Override
    public void trimMemory() {
        // Frees only the pooled renderers; attached views keep their content.
        DelegatingHolder.isLoggingDisabled();
        this.eventLog.logEvent(EventType.TRIM_MEMORY);
        recycleViews();
    }

    public boolean hasIconReserved() {
        TileContentSource tileContentSource = this.tileData;
        // With no content held, it reports false.
        return tileContentSource != null ? tileContentSource.isIconReserved() : false;
    }

    @Override
    public void unregisterMetadataCallback() {
        this.metadataCallback = null;
    }

    /** Drops the connection to the provider and its cached answer (the provider's package changed). */
    public void unbind() {
        this.owner.cancelCachedResponse();
        this.owner.unbind();
    }

    /** Binds to the provider again, fetching fresh content (the connection binds on the request). */
    public void rebind() {
        fetchContent(5, true);
    }

    /** Prints the renderer's state, its event log and its attached views. */
    public void dump(android.util.Printer printer, String prefix) {
        printer.println(prefix + config + " state=" + state + " contentState=" + contentState + " visibility=" + visibility
                + " updatesEnabled=" + updatesEnabled + " retryCount=" + retryCount + " freshnessInterval=" + freshnessInterval
                + " tileData=" + (tileData == null ? "none" : tileData.getClass().getSimpleName()));
        fetchScheduler.dump(printer, prefix + "  ");
        eventLog.dump(printer, prefix + "  event ");
        for (AmbientRenderer view : (Collection<AmbientRenderer>) this.attachedViews.values()) {
            view.dump(printer);
        }
    }

    /**
     * The uptimeMillis stamp of the newest request, 0 before any; setContentStateAll and
     * clearRetry ignore results with an earlier stamp.
     */
    public long lastRequestTime;
    private Instant lastVisibleTime;
    /**
     * 0 is visible and 2 is invisible (the starting value). Active-time tracking treats other
     * values as not invisible.
     */
    public int visibility;
    /**
     * The exponent of the retry backoff, raised on each failure that is retried.
     */
    public int retryCount;
    public Runnable scheduledVisibilityTask;
    public Runnable scheduledUpdateTask;
    public boolean attachedFlag;
    /**
     * While true, setTileVisibility and setUpdatesEnabled only record their values in
     * pendingVisibility and pendingUpdatesEnabled.
     */
    public boolean deferring;
    public boolean pendingUpdatesEnabled;
    public int pendingVisibility;
    public boolean lowLatency;
    /**
     * The elapsedRealtime of the last applied response, 0 before any.
     */
    public long lastFetchElapsed;
    public TileContentSource tileData;
    public ProtoTilesTileRenderer$ProtoTilesTileMetadataCallback metadataCallback;
    private boolean destroyed;
    /**
     * 3 means no usable content (at start and after reset), 1 means a response was applied, and 2
     * is set by refreshState from 1. requestContents passes the held content only in state 1, and
     * inflateAndAttach refuses to inflate in state 3.
     */
    public int state;
    public Duration freshnessInterval;
}
