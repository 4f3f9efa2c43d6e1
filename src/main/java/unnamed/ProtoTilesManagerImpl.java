/*
 * Keeps one renderer per provider component and tile id in a two-level concurrent map and builds
 * it on first request from getTileRendererFor. The constructor wires executors, flags, stats and
 * usage tracking, then registers package and permission listeners, then sets up periodic jobs, in
 * that order. Package broadcasts and permission changes are routed to the matching renderers
 * through forEachMatching, and destroyed renderers remove themselves through removeEntry. Job
 * bodies walk every renderer with forEachJob and combine their results. updateRequester and
 * visibilityEventSender are instance fields initialised before the constructor body runs.
 */
package unnamed;

import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.IBinder;
import android.os.Process;
import android.os.SystemClock;
import android.util.Printer;

import com.google.android.clockwork.prototiles.renderer.ContainerTypeSpec;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesExecutors;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesJobReceiver;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesManager;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesManager$ProtoTilesManagerConfig;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesTileRenderer;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesUpdateRequester;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesVersion;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesViewLifecycleCallbacks;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesVisibilityEventSender;
import com.google.android.clockwork.prototiles.renderer.WidgetContainerSpec;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * The manager that the host creates (through VersionedApiEntryPoint) and calls: it keeps one
 * TileRendererImpl for each tile (component and tile id) and builds it with its connection to the
 * provider, its request handlers, its update scheduler and its view renderers.
 */
public final class ProtoTilesManagerImpl implements ProtoTilesManager {
    /**
     * Tag of every log line from this class.
     */
    private static final String TAG = "ProtoTilesManagerImpl";
    /** The renderer's own package: when the host is another app, an update of it needs a restart. */
    static final String RENDERER_PACKAGE = "com.google.android.wearable.protolayout.renderer";
    /** Spacing of updates while a tile is visible with fresh content, and otherwise (ms). */
    static final long INTERACTIVE_SCHEDULE_MILLIS = 20_000;
    /**
     * Ambient counterpart of the interactive spacing: one minute.
     */
    static final long AMBIENT_SCHEDULE_MILLIS = 60_000;
    /** The least delay of an update that is asked for (ms; TileRendererImpl caps it at 1 s). */
    static final long MIN_UPDATE_INTERVAL_MILLIS = 1_000;
    /** How long the provider's service may take to answer a widget request. */
    static final Duration REQUEST_TIMEOUT = Duration.ofSeconds(10);
    /** Retries are not counted: the back-off caps the wait between them instead. */
    static final int MAX_RETRIES = Integer.MAX_VALUE;

    /** Elapsed realtime from which the renderer's current job period counts (see resetState). */
    public static volatile long BASE_TIME = SystemClock.elapsedRealtime();

    public final Context context;
    public final ProtoTilesManager$ProtoTilesManagerConfig config;
    public final int clientApiVersion;
    /** The main-thread executor that renderers call back on. */
    public final ListeningExecutorService executor;
    /**
     * Runs on the main thread, like executor, but schedulable; renderers' state work goes here.
     */
    private final ListeningScheduledExecutorService stateExecutor;
    /**
     * Wraps the config's scheduled background executor; the usage tracker and the job setup run on
     * it.
     */
    private final ListeningScheduledExecutorService backgroundExecutor;
    /**
     * One clock registry shared by every renderer, its stats collector and its active-time
     * tracker.
     */
    private final ClockRegistry clockRegistry = new ClockRegistry();
    /** The relay client that every renderer's stats are logged through, and where they are bucketed. */
    private final TelemetryRegistry telemetry;
    /**
     * A single thread, so stats work from all renderers is done one task at a time in submission
     * order.
     */
    private final java.util.concurrent.ExecutorService statsExecutor;
    /** Each tile provider's renderers, by tile id. */
    public final ConcurrentHashMap<ComponentName, ConcurrentHashMap<Integer, TileRendererImpl>> renderers =
            new ConcurrentHashMap<>();
    /** What is known of each provider package (TargetSdkInfo by package name). */
    public final Map activeRenderers = new ConcurrentHashMap();
    public final UsageStatsTracker usageTracker;
    /** Package removals waiting for the hourly job (a Set of package names and its handler). */
    public FeatureGate pendingRemovals;
    /**
     * Set once the manager listens for updates of the renderer's own package: from then on an
     * update restarts the host (TaskRunnable 11).
     */
    public ListenableResult restartFuture;
    /** Debounces the package broadcasts of the tile providers and of the renderer itself. */
    PackageListenerRegistry packageListener;
    /**
     * Created lazily, under this object's lock, by getUpdateRequesterBinder.
     */
    private UpdateRequesterBinder updateRequesterBinder;
    /**
     * Set by setUpJobs during construction, either the real receiver or a no-op one.
     */
    private ProtoTilesJobReceiver jobReceiver;

    public ProtoTilesManagerImpl(int clientApiVersion, ProtoTilesManager$ProtoTilesManagerConfig config) {
        this.clientApiVersion = clientApiVersion;
        this.config = config;
        this.context = config.getUiContext();
        // Installed first, so the flag provider is already in place for everything built after it.
        FeatureFlags.setProvider(config.getFlagProvider());
        this.executor = FutureUtils.listeningDecorator(new MainThreadExecutor());
        this.stateExecutor = new DecoratedScheduledExecutor(new MainThreadExecutor());
        this.backgroundExecutor = new DecoratedScheduledExecutor(config.getExecutors().getScheduledBackgroundExecutor());
        // Uses the main-thread executor plus the background scheduled executor.
        this.telemetry = new TelemetryRegistry(context, executor, config.getExecutors().getScheduledBackgroundExecutor());
        this.statsExecutor = config.getExecutors().newSingleThreadBackgroundExecutor("ProtoTilesStats");
        // PersistLongConsumer receives this manager, so it can reach the renderers.
        this.usageTracker = new UsageStatsTracker(context, backgroundExecutor, new PersistLongConsumer(this));
        // Listeners are registered before jobs are set up; setUpJobs reads pendingRemovals, so job
        // 4 is scheduled here only if pendingRemovals is already non-null by then.
        registerListeners();
        setUpJobs();
    }

    /**
     * Jobs run when the host can forward them to getJobReceiver (API 9) and the device has a
     * JobScheduler: job 1 (daily, charging) flushes interaction events, job 2 (hourly, charging
     * and idle) refreshes stale tiles, job 4 (hourly) handles the pending removals and is
     * scheduled only while there are any. Otherwise the receiver ignores every job, and the jobs
     * scheduled before are cancelled (TaskRunnable 15).
     */
    private void setUpJobs() {
        JobScheduler scheduler = context.getSystemService(JobScheduler.class);
        // Below client API 9 the host cannot forward jobs, so a no-op receiver is used and
        // TaskRunnable 15 runs on the background executor to cancel earlier jobs.
        if (clientApiVersion < 9 || scheduler == null) {
            jobReceiver = new NoOpJobReceiver();
            backgroundExecutor.execute(new TaskRunnable(this, 15));
            return;
        }
        // The three bodies are TaskRunnable 12, 13 and 14, matching jobs 1, 2 and 4.
        ProtoTilesJobReceiverImpl receiver = new ProtoTilesJobReceiverImpl(context, backgroundExecutor,
                new TaskRunnable(this, 12), new TaskRunnable(this, 13), new TaskRunnable(this, 14));
        jobReceiver = receiver;
        schedulePeriodicJob(receiver, 1, new TaskRunnable(this, 12));
        schedulePeriodicJob(receiver, 2, new TaskRunnable(this, 13));
        if (pendingRemovals != null) {
            schedulePeriodicJob(receiver, 4, new TaskRunnable(this, 14));
        }
    }

    /**
     * Schedules one job in the receiver's scope (SchedulePeriodicJob); JobScheduleCallback logs
     * how it went.
     */
    private static void schedulePeriodicJob(ProtoTilesJobReceiverImpl receiver, int jobId, Runnable body) {
        // A settable future that bridges the coroutine's outcome to an ordinary listener.
        BinderCallback scheduled = new BinderCallback();
        // The coroutine runs in the receiver's scope and is named after the job id, e.g.
        // "ProtoTilesJob.schedule.2".
        kotlinx.coroutines.Deferred deferred = kotlinx.coroutines.BuildersKt.async(receiver.scope,
                new kotlinx.coroutines.CoroutineName("ProtoTilesJob.schedule." + jobId),
                kotlinx.coroutines.CoroutineStart.DEFAULT, new SchedulePeriodicJob(receiver, jobId, null));
        deferred.invokeOnCompletion(new kotlin.jvm.functions.Function1<Throwable, kotlin.Unit>() {
            @Override
            public kotlin.Unit invoke(Throwable cause) {
                // A null cause means the coroutine finished normally; any other cause,
                // cancellation included, fails the future.
                if (cause == null) {
                    scheduled.set(null);
                } else {
                    scheduled.setException(cause);
                }
                return kotlin.Unit.INSTANCE;
            }
        });
        // DirectExecutor runs the callback on whichever thread completes the future.
        scheduled.addListener(new JobScheduleCallback(scheduled, jobId, body), DirectExecutor.INSTANCE);
    }

    /**
     * Listens for added and replaced packages (the renderers of a provider package bind again 5 s
     * after its last broadcast; an update of the renderer's own package restarts the host 10 s
     * later) and for permission changes (the renderers of that uid recheck their permissions).
     */
    private void registerListeners() {
        // Prefers the application context and falls back to the given context when there is none.
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // The registry gets a filter (only packages that have renderers), the rebind action and
        // TaskRunnable 11 for self-updates.
        packageListener = new PackageListenerRegistry(appContext, true, new Predicate<String>() {
            @Override
            public boolean test(String packageName) {
                return hasRenderersOf(packageName);
            }
        }, new Consumer<String>() {
            @Override
            public void accept(String packageName) {
                rebindPackage(packageName);
            }
        }, new TaskRunnable(this, 11));
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        // Package broadcasts carry a package: URI, so without this scheme the filter would match
        // none of them.
        filter.addDataScheme("package");
        // Not exported: system package broadcasts still arrive, other apps cannot send to it.
        appContext.registerReceiver(packageListener.receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        // A completed future marks that listening has started, and restarts on self-update are now
        // armed.
        restartFuture = Futures.immediateFuture(null);
        try {
            // Needs a permission the host may lack; the SecurityException is caught so
            // construction still finishes.
            context.getPackageManager().addOnPermissionsChangeListener(new PermissionsChangeListener(this));
        } catch (SecurityException e) {
            // The host lacks the permission to observe grants: renderers keep their permissions.
            ProtoTilesLogger.logErrorWithThrowable(TAG, e, "Can't listen for permission changes.");
        }
    }

    /** Whether some renderer shows a component of the package. */
    boolean hasRenderersOf(String packageName) {
        // A linear scan of component keys; iteration is weakly consistent, so components added
        // during the scan may be missed.
        for (ComponentName componentName : renderers.keySet()) {
            if (componentName.getPackageName().equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    /** Each renderer of the package forgets the package's info and binds again. */
    void rebindPackage(String packageName) {
        // Posts the update to each renderer of the package on the main thread, through
        // forEachMatching.
        forEachMatching(new PackageMatchPredicate(packageName, 6), new UpdateConsumer(this, packageName, 17, null));
    }

    @Override
    public ProtoTilesTileRenderer getTileRendererFor(int tileId, ComponentName componentName) {
        // Instance 0 is used when the caller gives none.
        return getTileRendererFor(tileId, componentName, 0);
    }

    @Override
    public ProtoTilesTileRenderer getTileRendererFor(int tileId, ComponentName componentName, int instanceId) {
        ConcurrentHashMap<Integer, TileRendererImpl> byTile = renderers.get(componentName);
        // A plain get first, so the common case of an existing inner map skips computeIfAbsent.
        if (byTile == null) {
            byTile = renderers.computeIfAbsent(componentName,
                    new PackageSetupFunction(this, tileId, instanceId, componentName));
        }
        // computeIfAbsent is atomic per key, so concurrent callers for one tile share a single
        // renderer. The key is the tile id alone: a second instanceId for the same tile id gets
        // the existing renderer.
        return byTile.computeIfAbsent(tileId, new ComponentCallFunction(this, componentName, instanceId));
    }

    /**
     * Builds the renderer of one tile: its provider connection, request handlers, update
     * scheduler and view renderers.
     */
    public TileRendererImpl createEntry(int tileId, ComponentName componentName, int instanceId) {
        // The kind depends on whether the component serves the widget bind action; see
        // isWidgetProvider.
        int kind = isWidgetProvider(componentName) ? ComponentInfo.KIND_WIDGET : ComponentInfo.KIND_TILE;
        // Retry count is MAX_RETRIES, so retries are never exhausted by count.
        ComponentInfo info = new ComponentInfo(componentName, tileId, kind, 0, MAX_RETRIES);
        ProtoTilesExecutors executors = config.getExecutors();
        ScheduledExecutorService scheduled = executors.getScheduledBackgroundExecutor();
        // ProtoTilesMapper kind 1 turns the component info into this tile's dependencies; its
        // tileRenderer is the provider connection used below.
        TileRenderDependencies dependencies = (TileRenderDependencies) new ProtoTilesMapper(this, config, executor, 1).apply(info);
        PlConnection connection = dependencies.tileRenderer;
        DelegatingHolder logger = new DelegatingHolder(componentName);
        // Stats carry the provider's uid, which is INVALID_UID when the package cannot be found.
        RendererConfig rendererConfig = new MetricsCollector(providerUid(componentName), componentName, statsExecutor,
                telemetry, clockRegistry);
        // One tile registry and one active-time tracker per tile, shared by the content factory,
        // the renderer factory and the renderer.
        TileRegistry tileRegistry = new TileRegistry();
        ActiveTimeTracker activeTimeTracker = new ActiveTimeTracker(clockRegistry);
        // Null below client API 16 or when no widget container spec is configured.
        ContainerTypeSpec containerSpec = getContainerSpec(info.containerType);
        ProtoTilesRuntime runtime = new ProtoTilesRuntime(context, info, executor, scheduled, REQUEST_TIMEOUT,
                new TaskRunner(connection));
        RcConfig channel = new RcConfig(connection, scheduled, REQUEST_TIMEOUT, info, context);
        ContentFactory contentFactory = new ContentFactory(context, info, logger, rendererConfig, tileRegistry,
                clockRegistry, runtime, channel, executor, containerSpec);
        PackageResourceLoader resourceLoader = new PackageResourceLoader(context.getPackageManager(),
                componentName.getPackageName(), null);
        // The theme and round-screen flag are read once, when the renderer is built.
        AmbientRendererFactory rendererFactory = new ProtoTilesRendererFactory(context, context.getResources(), info,
                config.getThemeResolver().resolveTheme(componentName), config.getSensorGatewayFactory(), tileRegistry,
                stateExecutor, backgroundExecutor, logger, rendererConfig, 0,
                context.getResources().getConfiguration().isScreenRound(), resourceLoader, activeTimeTracker,
                config.getVendorExtensionFactory(), config.getLaunchCallbackFactory(), false, containerSpec);
        // The renderer reports its own destruction through removeEntry.
        return new TileRendererImpl(connection, clockRegistry, new FeatureGate(context, clockRegistry), executor,
                INTERACTIVE_SCHEDULE_MILLIS, AMBIENT_SCHEDULE_MILLIS, MIN_UPDATE_INTERVAL_MILLIS,
                TileRendererImpl.SHORT_DELAY, info, new Consumer<TileRendererImpl>() {
                    @Override
                    public void accept(TileRendererImpl renderer) {
                        removeEntry(renderer);
                    }
                }, logger, rendererFactory, activeTimeTracker, contentFactory, new EventQueueHolder(
                        kind == ComponentInfo.KIND_WIDGET ? new RemoteConnectionImpl(channel) : runtime,
                        new TileServiceInfo(componentName, tileId)));
    }

    /** The provider app's uid, which the atoms carry. */
    private int providerUid(ComponentName componentName) {
        try {
            return context.getPackageManager().getPackageUid(componentName.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package gives INVALID_UID instead of failing the build.
            return Process.INVALID_UID;
        }
    }

    /** Forgets a destroyed renderer, so the next request for its tile builds a new one. */
    void removeEntry(TileRendererImpl renderer) {
        ComponentInfo info = renderer.config;
        ConcurrentHashMap<Integer, TileRendererImpl> byTile = renderers.get(info.componentName);
        if (byTile != null) {
            // The two-argument remove deletes only if this exact renderer is still mapped, so a
            // newer renderer for the same tile survives.
            byTile.remove(info.id, renderer);
            if (byTile.isEmpty()) {
                // Likewise the inner map is dropped only if it is still the one mapped for the
                // component.
                renderers.remove(info.componentName, byTile);
            }
        }
    }

    /** Whether the component is a widget provider (it serves the widget bind action). */
    private boolean isWidgetProvider(ComponentName componentName) {
        // An explicit intent resolves to its component whatever the component's filters, so the
        // action is asked of the package and the component looked for among the answers.
        Intent intent = new Intent("androidx.glance.wear.action.BIND_WIDGET_PROVIDER").setPackage(componentName.getPackageName());
        // GET_RESOLVED_FILTER is needed for resolved.filter to be filled; without it the filter
        // check below would fail.
        for (android.content.pm.ResolveInfo resolved : context.getPackageManager().queryIntentServices(intent, PackageManager.GET_RESOLVED_FILTER)) {
            // Example: a package with two services where only one declares the action gives true
            // only for that one's class name.
            if (resolved.serviceInfo != null && componentName.getClassName().equals(resolved.serviceInfo.name)
                    && resolved.filter != null && resolved.filter.hasAction(intent.getAction())) {
                return true;
            }
        }
        return false;
    }

    private ContainerTypeSpec getContainerSpec(int containerType) {
        // Client API versions below 16 get no container spec.
        if (clientApiVersion < 16) {
            return null;
        }
        WidgetContainerSpec spec = config.getWidgetContainerSpec();
        return spec != null ? spec.getSpecFor(containerType) : null;
    }

    /** Hands each renderer of the matching components to the action on the main thread. */
    public void forEachMatching(Predicate predicate, Consumer action) {
        renderers.forEach(new FilteredMapConsumer(predicate, new PostConsumer(action)));
    }

    /** Hands each renderer of the matching components to the action on this thread. */
    public void updateEntries(Predicate predicate, Consumer action) {
        // Unlike forEachMatching, the action runs on the calling thread.
        renderers.forEach(new FilteredMapConsumer(predicate, action));
    }

    /** Hands every renderer to the action on this thread (for the jobs). */
    public void forEachJob(Consumer action) {
        // Walks every renderer of every component; renderers added or removed during the walk may
        // or may not be visited.
        for (ConcurrentHashMap<Integer, TileRendererImpl> byTile : renderers.values()) {
            for (TileRendererImpl renderer : byTile.values()) {
                action.accept(renderer);
            }
        }
    }

    /** Applies the job body to every renderer; done when all their results are. */
    public ListenableResult buildJob(Function body) {
        List results = new ArrayList();
        // CollectMappedConsumer fills results with the body's result for each renderer.
        forEachJob(new CollectMappedConsumer(results, body));
        // The job's future completes with null once every collected result is done.
        return Futures.whenAllComplete(results).call(() -> null, DirectExecutor.INSTANCE);
    }

    /** Sends every renderer's queued interaction events to its provider. */
    public ListenableResult getJobFuture() {
        // SwitchFunction 5 is the body applied to each renderer.
        return buildJob(new SwitchFunction(5));
    }

    /** Logs how a job body ended. */
    public static void scheduleJob(String name, ListenableResult future) {
        // The listener runs on whichever thread completes the future.
        future.addListener(new FutureCallbackListener(future) {
            @Override
            public void onSuccess(Object value) {
                // Success is logged only off user builds; failures always are.
                if (!ProtoTilesLogger.checkIsUserBuild()) {
                    ProtoTilesLogger.logWarning(TAG, name + " finished.");
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                ProtoTilesLogger.logErrorWithThrowable(TAG, throwable, name + " failed.");
            }
        }, DirectExecutor.INSTANCE);
    }

    /** Cancels the job in the "ProtoTiles" namespace (through the job receiver's scheduler, if any). */
    public void cancelJob(int jobId) {
        // Prefers the receiver's scheduler; without a real receiver, the system scheduler's
        // "ProtoTiles" namespace is used, and with no system scheduler nothing is cancelled.
        if (jobReceiver instanceof ProtoTilesJobReceiverImpl) {
            ((ProtoTilesJobReceiverImpl) jobReceiver).jobScheduler.cancel(jobId);
            return;
        }
        JobScheduler scheduler = context.getSystemService(JobScheduler.class);
        if (scheduler != null) {
            scheduler.forNamespace("ProtoTiles").cancel(jobId);
        }
    }

    /** The provider package's target SDK, uid and restriction, read once per package. */
    public TargetSdkInfo getPackageInfo(ComponentName componentName) {
        // Keyed by package name, so every component of one package shares the first read.
        return (TargetSdkInfo) activeRenderers.computeIfAbsent(componentName.getPackageName(),
                new TargetSdkFetcher(this, componentName, 0));
    }

    /**
     * Whether the component's package is restricted (suspended); the default when the package
     * cannot be read. The kind (7 from TargetSdkFetcher) names the feature asked for.
     */
    public boolean checkAccess(ComponentName componentName, int kind, boolean defaultValue) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(componentName.getPackageName(), 0);
            // Only the suspended flag decides the answer; e.g. a suspended package gives true
            // whatever the default.
            return (info.flags & ApplicationInfo.FLAG_SUSPENDED) != 0;
        } catch (PackageManager.NameNotFoundException e) {
            // Only a package that cannot be found gives the caller's default.
            return defaultValue;
        }
    }

    /** Restarts the host: its process ends, and the system starts it again with the new renderer. */
    public void restartSysUi() {
        ProtoTilesLogger.logWarning(TAG, "Restarting SysUi.");
        // Ends the current process outright; nothing after this call runs.
        Process.killProcess(Process.myPid());
    }

    /** A restart only helps when the renderer runs inside another app (the host). */
    public static boolean shouldRestartSysUi() {
        // Compares the running process name with the renderer package, so the renderer's own
        // process is never restarted.
        return !RENDERER_PACKAGE.equals(android.app.Application.getProcessName());
    }

    /** Starts a new job period. */
    public static void resetState() {
        // Overwrites the shared static value, so every manager in the process starts the new
        // period together.
        BASE_TIME = SystemClock.elapsedRealtime();
    }

    @Override
    public ProtoTilesUpdateRequester getUpdateRequester() {
        // updateRequester is an instance field, so it is set before the constructor body runs and
        // exists before listeners and jobs are wired.
        return updateRequester;
    }

    private final ProtoTilesUpdateRequester updateRequester = new TileUpdateRequester(this);

    private final ProtoTilesVisibilityEventSender visibilityEventSender = new ProtoTilesVisibilityEventSenderImpl(this);

    @Override
    public ProtoTilesVisibilityEventSender getVisibilityEventSender() {
        return visibilityEventSender;
    }

    @Override
    public ProtoTilesViewLifecycleCallbacks getViewLifecycleCallbacks() {
        // A new callbacks object with only the interface's default bodies on each call.
        return new ProtoTilesViewLifecycleCallbacks() {};
    }

    /** The receiver that the host's JobService (ProtoTilesJobService) hands its jobs to. */
    @Override
    public ProtoTilesJobReceiver getJobReceiver() {
        return jobReceiver;
    }

    @Override
    public void onPackageStatusChanged(String packageName, String action, boolean isDnd) {
        // The action and DND flag are not used: every status change rebinds the package.
        rebindPackage(packageName);
    }

    @Override
    public ProtoTilesVersion getVersion() {
        // A new version object with default bodies on each call.
        return new ProtoTilesVersion() {};
    }

    /** Resources may differ in the new configuration: every renderer drops its views and fetches. */
    @Override
    public void onConfigurationChanged(Configuration newConfiguration) {
        // Every component matches, so every renderer is reset, posted to the main thread.
        forEachMatching(new Predicate<ComponentName>() {
            @Override
            public boolean test(ComponentName componentName) {
                return true;
            }
        }, new Consumer<TileRendererImpl>() {
            @Override
            public void accept(TileRendererImpl renderer) {
                renderer.reset();
            }
        });
    }

    /** One binder serves every provider's own update requests, whatever the bind intent. */
    @Override
    public IBinder getUpdateRequesterBinder(Intent intent) {
        // Locked on this, so racing callers share one binder.
        synchronized (this) {
            if (updateRequesterBinder == null) {
                updateRequesterBinder = new UpdateRequesterBinder(context, updateRequester);
            }
            return updateRequesterBinder;
        }
    }

    @Override
    public IBinder getWorkDispatcherService() {
        // No work dispatcher or receiver binder is offered; both return null.
        return null;
    }

    @Override
    public IBinder getWorkReceiverService() {
        return null;
    }

    @Override
    public void dump(Printer printer) {
        // Each renderer dumps itself under this header line, indented by two spaces.
        printer.println("ProtoTilesManager: clientApiVersion=" + clientApiVersion + " renderers:");
        forEachJob(new Consumer<TileRendererImpl>() {
            @Override
            public void accept(TileRendererImpl renderer) {
                renderer.dump(printer, "  ");
            }
        });
    }
}
