/*
 * One Runnable type whose kind picks one of 21 actions on target, cast to the type that action
 * needs, so a target of the wrong type for its kind fails with ClassCastException. Some kinds
 * chain by creating more TaskRunnables: a connection attempt (8) schedules a timeout (9), which
 * submits an unbind check (7). Others call into listeners, views, job managers, renderers, sensor
 * sessions and usage statistics. Instances built without a target hold a private sentinel and
 * return before the switch.
 */
package unnamed;

import android.app.usage.UsageStats;
import android.text.Layout;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import com.google.android.clockwork.prototiles.renderer.ProtoTilesSensorGateway$Consumer;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import j$.util.concurrent.ConcurrentMap$_EL;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TaskRunnable implements Runnable {
    private final int kind;
    public final Object target;

    public TaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * A runnable that does nothing (the deferred work of the flag client, kind 4, and a listener
     * set's clean-up, kind 3); the kind only tells the callers apart.
     */
    public TaskRunnable(int kind) {
        this(NO_TARGET, kind);
    }

    /**
     * Compared by identity in run.
     */
    private static final Object NO_TARGET = new Object();

    @Override
    public final void run() {
        if (this.target == NO_TARGET) {
            return;
        }
        switch (this.kind) {
            case 0:
                ((WearController) this.target).onClear();
                return;
            case 1:
                ((SettingsController) this.target).apply();
                return;
            case 2:
                ((AnimationController) this.target).start();
                return;
            case 3:
                ((AnimationGroup) this.target).finish();
                return;
            case 4:
                ((View) this.target).invalidate();
                return;
            case 5:
                ((ViewUpdater) this.target).refresh();
                return;
            case 6:
                SdkLevel sdkLevel = SdkCheck.check;
                TextView textView = (TextView) this.target;
                ViewParent parent = textView.getParent();
                // Needs a View parent and a computed layout; otherwise nothing changes.
                if (parent instanceof View) {
                    Layout layout = textView.getLayout();
                    if (layout != null) {
                        View view = (View) parent;
                        int maxLines = textView.getMaxLines();
                        int lastLine = layout.getLineCount() - 1;
                        int lastLineHeight = layout.getLineBottom(lastLine) - layout.getLineTop(lastLine);
                        // Space left for the earlier lines once padding and the last line's height
                        // are taken off the parent's height.
                        int remainingHeight = view.getHeight() - view.getPaddingTop() - view.getPaddingBottom() - lastLineHeight;
                        int line = 0;
                        int fittingLines = 1;
                        // Count how many lines fit into the parent, keeping room for the last one.
                        while (fittingLines < maxLines && line < lastLine && remainingHeight >= 0) {
                            int lineHeight = layout.getLineBottom(line) - layout.getLineTop(line);
                            if (remainingHeight < lineHeight) {
                                break;
                            }
                            remainingHeight -= lineHeight;
                            fittingLines++;
                            line++;
                        }
                        textView.setMaxLines(fittingLines);
                        // Setting the same text again makes the TextView lay out once more under
                        // the new line limit.
                        textView.setText(textView.getText());
                        return;
                    }
                    return;
                }
                return;
            case 7:
                ServiceConnector connector = (ServiceConnector) this.target;
                // Unbinds only when a timeout was scheduled, no attempts remain outstanding and a
                // connection is still held.
                if (connector.timeoutFuture != null && connector.attemptCount == 0 && connector.connection != null) {
                    connector.unbind();
                    return;
                }
                return;
            case 8:
                ServiceConnector attemptsConnector = (ServiceConnector) this.target;
                int remainingAttempts = attemptsConnector.attemptCount - 1;
                attemptsConnector.attemptCount = remainingAttempts;
                // The timeout is scheduled only when the count reaches exactly zero, and its
                // future is what kind 7 checks. For example, attemptCount 2 needs two runs, and
                // the second one schedules kind 9.
                if (remainingAttempts == 0) {
                    attemptsConnector.timeoutFuture = attemptsConnector.scheduledExecutor.schedule(new NamedTask("ConnectionBinder", new TaskRunnable(attemptsConnector, 9)), attemptsConnector.getConnectTimeout(), TimeUnit.MILLISECONDS);
                    return;
                }
                return;
            case 9:
                ServiceConnector timeoutConnector = (ServiceConnector) this.target;
                ListeningExecutorService executor = timeoutConnector.executor;
                // The unbind check runs on the connector's executor, and a ResultCallback2 of kind
                // 14 is attached to its result on the same executor.
                ListenableResult listenableResult = executor.submit(new NamedTask("ConnectionBinder", new TaskRunnable(timeoutConnector, 7)));
                listenableResult.addListener(new NamedTask("ConnectionBinder", new ResultCallback2(timeoutConnector, listenableResult, 14, null)), executor);
                return;
            case 10:
                UsageStatsTracker tracker = (UsageStatsTracker) this.target;
                try {
                    // Any result other than 0, the granted value, counts as missing permission and
                    // ends in the catch below, like any other runtime failure.
                    if (tracker.context.checkPermission("android.permission.PACKAGE_USAGE_STATS", android.os.Process.myPid(), android.os.Process.myUid()) != 0) {
                        throw new IllegalStateException("PACKAGE_USAGE_STATS permission not granted.");
                    }
                    long startTime = System.currentTimeMillis() - UsageStatsTracker.DEFAULT_TIMEOUT_MS;
                    for (Map.Entry<String, UsageStats> entry : tracker.usageStatsManager.queryAndAggregateUsageStats(startTime, System.currentTimeMillis()).entrySet()) {
                        String packageName = entry.getKey();
                        Long lastTimeVisible = entry.getValue().getLastTimeVisible();
                        ConcurrentHashMap usageByTile = tracker.usageByTile;
                        // A package not yet in usageByTile defaults to its own time and compares
                        // equal, so only packages already present whose last-visible time changed
                        // are stored and reported.
                        if (!Objects.equals((Long) ConcurrentMap$_EL.getOrDefault(usageByTile, packageName, lastTimeVisible), lastTimeVisible)) {
                            usageByTile.put(packageName, lastTimeVisible);
                            tracker.callback.accept(packageName, lastTimeVisible);
                        }
                    }
                    return;
                } catch (RuntimeException e) {
                    Log.e("ProtoTilesReqUpdate", "Failed to get usageStats.", e);
                    return;
                }
            case 11:
                if (ProtoTilesManagerImpl.shouldRestartSysUi()) {
                    ProtoTilesManagerImpl manager = (ProtoTilesManagerImpl) this.target;
                    // With no restart future, or when shouldRestartSysUi is false, only the
                    // warning is logged.
                    if (manager.restartFuture != null) {
                        // Waits at most 30 seconds for the job, on a new single-thread scheduler
                        // per call, shut down once the wait ends. The listener runs on the
                        // instance executor.
                        ScheduledExecutorService timeoutExecutor = Executors.newSingleThreadScheduledExecutor();
                        ListenableResult withTimeout = RenderResult.withTimeout(manager.getJobFuture(), 30L, TimeUnit.SECONDS, timeoutExecutor);
                        withTimeout.addListener(timeoutExecutor::shutdown, DirectExecutor.INSTANCE);
                        withTimeout.addListener(new FlushCallback(manager, withTimeout), manager.executor);
                        return;
                    }
                }
                ProtoTilesLogger.logWarning("ProtoTilesManagerImpl", "Can't restart SysUi.");
                return;
            case 12:
                ((ProtoTilesManagerImpl) this.target).forEachJob(new KindConsumer(16));
                ProtoTilesManagerImpl.scheduleJob("DailyJob", ((ProtoTilesManagerImpl) this.target).getJobFuture());
                return;
            case 13:
                ProtoTilesManagerImpl.scheduleJob("HourlyJob", ((ProtoTilesManagerImpl) this.target).buildJob(new SwitchFunction(6)));
                return;
            case 14:
                ProtoTilesManagerImpl removalsManager = (ProtoTilesManagerImpl) this.target;
                FeatureGate featureGate = removalsManager.pendingRemovals;
                if (featureGate != null) {
                    // Each key is applied and then removed through the iterator, so a full pass
                    // empties the set. If apply throws, the remaining keys stay for a later run.
                    Iterator it = ((Set) featureGate.first).iterator();
                    while (it.hasNext()) {
                        String key = (String) it.next();
                        ((ValueMapper) featureGate.second).apply(key);
                        it.remove();
                    }
                    return;
                }
                return;
            case 15:
                ProtoTilesManagerImpl jobsManager = (ProtoTilesManagerImpl) this.target;
                jobsManager.cancelJob(1);
                jobsManager.cancelJob(2);
                // Job 4 is cancelled only while pending removals exist; jobs 1 and 2 are cancelled
                // on every run.
                if (jobsManager.pendingRemovals != null) {
                    jobsManager.cancelJob(4);
                    return;
                }
                return;
            case 16:
                HealthSensorSession healthSensorSession = (HealthSensorSession) this.target;
                ProtoTilesSensorGateway$Consumer sensorConsumer = healthSensorSession.consumer;
                // A second run finds consumer null and does nothing, so unregistering happens once
                // per registration.
                if (sensorConsumer != null) {
                    healthSensorSession.gateway.unregisterSensorGatewayConsumer(sensorConsumer);
                    healthSensorSession.consumer = null;
                    healthSensorSession.latestData.set(null);
                    return;
                }
                return;
            case 17:
                ((ProtoTilesUpdateScheduler) this.target).onScheduledTimeReached();
                return;
            case 18:
                TileRendererImpl tileRendererImpl = (TileRendererImpl) this.target;
                // Clearing the handle first means the renderer sees no scheduled update task while
                // applyUpdatesEnabled runs.
                tileRendererImpl.scheduledUpdateTask = null;
                tileRendererImpl.applyUpdatesEnabled(true);
                return;
            case 19:
                TileRendererImpl visibilityRenderer = (TileRendererImpl) this.target;
                // Likewise, the visibility task handle is cleared before visibility is set to 0.
                visibilityRenderer.scheduledVisibilityTask = null;
                visibilityRenderer.applyVisibility(0);
                return;
            default:
                Iterator refIterator = ((List) ((LifecycleAccess) this.target).refs).iterator();
                while (refIterator.hasNext()) {
                    ResourceRequester resourceRequester = (ResourceRequester) ((WeakReference) refIterator.next()).get();
                    // Requesters that have already been collected are skipped, and the reference
                    // list itself is left unchanged.
                    if (resourceRequester != null) {
                        resourceRequester.release();
                    }
                }
                return;
        }
    }
}
