/*
 * Manages one bound connection to a tile or widget provider and the requests sent over it.
 * Overrides give the inherited connector its bind intent and its timeouts. requestTile hands a
 * BoundTileRequest to the inherited connect, and that request calls getTileResponse with the
 * binder. getTileResponse keeps one shared future from connectAndRequest in cachedResponse, reuses
 * it across calls, replaces it when it has failed, and then chains the caller's function onto it.
 * cancelCachedResponse, which TimeoutResetListener calls after a timeout, clears that future so a
 * later call starts a new one.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.provider.Settings;

import com.google.android.clockwork.prototiles.renderer.ProtoTilesExecutors;

import java.time.Duration;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.BiFunction;

public final class PlConnection extends ServiceConnector {
    static final long timeoutMs;
    static final long debugTimeoutMs;
    static final long refreshIntervalMs;
    private static final long debugRefreshIntervalMs;
    static final Duration bindTimeout;

    private final ContentResolver contentResolver;
    private final ProtoTilesExecutors executors;
    private final String bindAction;
    private final ComponentInfo tileInfo;
    /**
     * Volatile, so a future stored by one thread is seen by later calls on other threads. Null
     * means no request is cached.
     */
    private volatile ListenableResult cachedResponse;

    public PlConnection(
            Context context,
            ComponentInfo tileInfo,
            ListeningExecutorService executor,
            ScheduledExecutorService scheduledExecutor,
            ProtoTilesExecutors executors) {
        super(context, executor, scheduledExecutor, tileInfo.componentName.toString());
        this.tileInfo = tileInfo;
        this.contentResolver = context.getContentResolver();
        this.executors = executors;
        // Kind 0 picks the tile provider action; any other kind picks the widget provider action.
        this.bindAction = tileInfo.kind == 0
                ? "androidx.wear.tiles.action.BIND_TILE_PROVIDER"
                : "androidx.glance.wear.action.BIND_WIDGET_PROVIDER";
    }

    private ListenableResult connectAndRequest(
            IBinder iBinder,
            String label) {
        // Each call gets its own single-thread background executor, named by label.
        ListeningExecutorService singleThreadExecutor = RenderResult.toListeningExecutor(executors.newSingleThreadBackgroundExecutor(label));
        // Throws NullPointerException here if iBinder is null, before any work is submitted.
        iBinder.getClass();
        ServiceLabelCallable serviceLabelCallable = new ServiceLabelCallable(iBinder, 1);
        CallableDelegate callableDelegate = new CallableDelegate(serviceLabelCallable, null);
        ListenableResult submitted = singleThreadExecutor.submit(callableDelegate);
        // Wraps the submitted call with a limit of bindTimeout (20 s, or 20000 ms), scheduled on
        // scheduledExecutor.
        return RenderResult.withTimeout(submitted, PlConnection.bindTimeout.toMillis(), TimeUnit.MILLISECONDS, scheduledExecutor);
    }

    private boolean isDebugApp() {
        // Matches only when the global setting "wear_debug_app" names this provider's package. An
        // unset setting reads as null, and equals(null) is false.
        return this.tileInfo.componentName.getPackageName().equals(Settings.Global.getString(this.contentResolver, "wear_debug_app"));
    }

    @Override
    public final long getIdleTimeout() {
        // The debug app gets 20 minutes (1,200,000 ms) instead of 1 minute (60,000 ms).
        if(this.isDebugApp()) {
            return PlConnection.debugRefreshIntervalMs;
        }

        return PlConnection.refreshIntervalMs;
    }

    @Override
    public final long getConnectTimeout() {
        // The limit is 5 seconds (5000 ms) normally and 20 minutes for the debug app.
        if(this.isDebugApp()) {
            return PlConnection.debugTimeoutMs;
        }

        return PlConnection.timeoutMs;
    }

    @Override
    public final Intent createBindIntent() {
        Intent intent = new Intent(bindAction);
        // The identifier takes part in Intent.filterEquals but not in resolving the target, which
        // setComponent fixes.
        intent.setIdentifier("androidx.glance.wear.WEAR_WIDGET_PROVIDER_SUPPORTED_IDENTIFIER");
        intent.setComponent(tileInfo.componentName);
        return intent;
    }

    public final ListenableResult getTileResponse(
            BiFunction function,
            IBinder binder,
            String tag) {
        // The volatile field is read once, so the checks and the chain all use the same future. A
        // future that is still pending is shared, not restarted.
        ListenableResult future = cachedResponse;
        if(future == null) {
            future = connectAndRequest(binder, tag);
            cachedResponse = future;
        }
        else if(future.isDone() && !future.isCancelled()) {
            // A cached result that failed is replaced by a fresh request.
            try {
                RenderResult.getOrThrow(future);
            }
            catch(ExecutionException e) {
                future = connectAndRequest(binder, tag);
                cachedResponse = future;
            }
        }

        // The caller's function runs after the shared future completes, through a
        // TileResponseListenerRequest on executor.
        return Logger.chain(
                future,
                new TileResponseListenerRequest(this, function, binder, tag),
                executor,
                tag
        );
    }

    public final ListenableResult requestTile(
            BiFunction function,
            String tag) {
        // The BoundTileRequest receives the binder as an Object and forwards it to getTileResponse
        // with this tag.
        return connect(new BoundTileRequest(this, function, tag), tag);
    }

    public final void cancelCachedResponse() {
        ListenableResult future = cachedResponse;
        if(future != null) {
            // cancel(false) does not interrupt a call that is already running.
            future.cancel(false);
        }

        // The field is cleared even if nothing was cached, so the next getTileResponse starts a
        // new request.
        cachedResponse = null;
    }

    static {
        timeoutMs = TimeUnit.SECONDS.toMillis(5L);
        debugTimeoutMs = TimeUnit.MINUTES.toMillis(20L);
        refreshIntervalMs = TimeUnit.MINUTES.toMillis(1L);
        debugRefreshIntervalMs = TimeUnit.MINUTES.toMillis(20L);
        bindTimeout = Duration.ofSeconds(20L);
    }
}
