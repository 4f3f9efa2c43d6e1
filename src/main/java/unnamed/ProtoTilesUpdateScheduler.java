/*
 * Holds at most one pending tile content update and fires it from a main-thread Handler timer,
 * which hands the work to the renderer's executor, where onScheduledTimeReached asks the renderer
 * for contents. Requests arrive through notifyContentRequested, requestImmediateUpdate or reset;
 * each works out a target time, and rescheduleIfEarlier keeps only the earliest one. Non-forced
 * requests wait until the last run time plus delay, and setDelay can pull a pending time forward.
 * Nothing fires until ensureScheduled is called, because enabled starts false; unschedule pauses
 * firing without losing the pending time. All mutable state is read and written under lock.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Printer;

import androidx.wear.ambient.AmbientModeSupport$AmbientController;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

/**
 * Decides when one tile renderer fetches its content. It keeps at most one pending update (a time
 * on the elapsed-realtime clock and a request type) and runs it on the renderer's executor
 * (TaskRunnable 17, onScheduledTimeReached), which asks the renderer held by controllerRef for its
 * contents. Updates that are not forced keep a minimum spacing after the last update (the delay,
 * or inter-update throttle): the interactive schedule time while the tile is visible with fresh
 * content, the ambient schedule time otherwise. Fields are guarded by lock.
 */
public final class ProtoTilesUpdateScheduler {
    /** Request type of a fetch that the schedule asks for when no other type was requested. */
    static final int TYPE_SCHEDULED = 2;
    /**
     * Marks that nothing is pending. Because it is the largest long, any real time compares
     * earlier, so rescheduleIfEarlier needs no separate empty check.
     */
    private static final long NONE = Long.MAX_VALUE;

    public final Object lock = new Object();
    public final Context context;
    public final ClockRegistry clockRegistry;
    public final ComponentName componentName;
    private final long interactiveScheduleTime;
    private final long ambientScheduleTime;
    private final long minInterval;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable fire = new Runnable() {
        @Override
        public void run() {
            Executor target;
            // Reads executor under lock, like every other field, and calls execute outside it. A
            // null executor drops this firing, and scheduledTime stays set.
            synchronized (lock) {
                target = executor;
            }
            if (target != null) {
                target.execute(new TaskRunnable(ProtoTilesUpdateScheduler.this, 17));
            }
        }
    };

    /** The renderer's controller; its field held holds the TileRendererImpl. */
    public WeakReference<AmbientModeSupport$AmbientController> controllerRef = new WeakReference<>(null);
    /** Where scheduled updates run. */
    public Executor executor;
    /** Request type of the pending update; 0 when none was requested. */
    public int requestedType;
    /** Whether the pending update was asked while the tile was visible with fresh content. */
    public boolean requestedAmbient;
    /** Elapsed-realtime time of the last update that ran (0 before the first). */
    public long lastAdjustedInterval;
    /** The tile package's last visible time (wall clock) from usage stats; MIN_VALUE if unknown. */
    public long lastUpdateElapsed = Long.MIN_VALUE;
    /** The current minimum spacing between updates, in ms. */
    private long delay;
    /** When the pending update runs, or NONE. */
    private long scheduledTime = NONE;
    /** The latest time that the pending update was asked for (a freshness deadline), or NONE. */
    private long deadline = NONE;
    /** False while updates are disabled: a pending update is kept but does not run. */
    private boolean enabled;

    public ProtoTilesUpdateScheduler(Context context, ClockRegistry clockRegistry, long interactiveScheduleTime,
            long ambientScheduleTime, long minInterval, ComponentName componentName) {
        this.context = context;
        this.clockRegistry = clockRegistry;
        this.interactiveScheduleTime = interactiveScheduleTime;
        this.ambientScheduleTime = ambientScheduleTime;
        this.minInterval = minInterval;
        this.componentName = componentName;
        // Starts with the ambient spacing, the larger of ambientScheduleTime and minInterval,
        // until setDelay changes it.
        this.delay = throttleInterval(false);
    }

    /** The nominal spacing between updates: interactive while visible and fresh, else ambient. */
    public long throttleInterval(boolean visibleAndFresh) {
        long interval = visibleAndFresh ? interactiveScheduleTime : ambientScheduleTime;
        // minInterval is a floor. With interactive 1000, ambient 60000 and minInterval 5000, a
        // visible fresh tile gets 5000 and any other tile gets 60000.
        return Math.max(interval, minInterval);
    }

    /**
     * The spacing to use after the package's usage changed (lastUpdateElapsed). Usage is recorded
     * for each package, but no rule in the renderer lengthens or shortens the spacing by it, so
     * this is the nominal spacing.
     */
    public long getAdjustedInterval(boolean visibleAndFresh) {
        return throttleInterval(visibleAndFresh);
    }

    /**
     * The minimum time, in ms, between updates that the renderer will honour now: the provider is
     * told not to send content that goes stale sooner, and timelines switch entries no sooner.
     */
    public long calculateInterval(boolean visibleAndFresh) {
        synchronized (lock) {
            // A delay set below the nominal spacing does not shorten the result; for example,
            // delay 2000 with a nominal 5000 gives 5000.
            return Math.max(delay, throttleInterval(visibleAndFresh));
        }
    }

    /**
     * Sets the spacing between updates. A pending update that the new spacing allows sooner is
     * moved earlier; 0 lets the next update run at once.
     */
    public void setDelay(long delay) {
        synchronized (lock) {
            // Negative values clamp to 0.
            this.delay = Math.max(delay, 0);
            if (scheduledTime != NONE) {
                // Worked case: last run at 10000, new delay 2000, now 11000, pending at 15000.
                // Allowed is max(11000, 12000) = 12000, so the update moves to 12000. A longer
                // delay never postpones a pending update.
                long allowed = Math.max(SystemClock.elapsedRealtime(), lastAdjustedInterval + this.delay);
                if (allowed < scheduledTime) {
                    scheduledTime = allowed;
                    post();
                }
            }
        }
    }

    /**
     * Asks for content. A forced request runs at once; any other waits for the spacing after the
     * last update. A later request replaces the type of a pending one.
     */
    public void notifyContentRequested(int requestType, boolean force, boolean visibleAndFresh) {
        synchronized (lock) {
            // The type and flag are overwritten even when the time below is not moved, so the
            // latest caller's type is the one that eventually runs.
            requestedType = requestType;
            requestedAmbient = visibleAndFresh;
            long now = SystemClock.elapsedRealtime();
            // With the last run at 10000, delay 5000 and now 12000, a non-forced request gets
            // 15000. If 13000 is already pending, it stays at 13000.
            long time = force ? now : Math.max(now, lastAdjustedInterval + delay);
            rescheduleIfEarlier(time, time);
        }
    }

    /** Asks for content at once, as the renderer has none to show. */
    public void requestImmediateUpdate() {
        synchronized (lock) {
            // Keeps a type that was already requested; 1 is used only when none is set.
            if (requestedType == 0) {
                requestedType = 1;
            }
            long now = SystemClock.elapsedRealtime();
            rescheduleIfEarlier(now, now);
        }
    }

    /**
     * Forgets the spacing after the last update and asks for an update at once, so the renderer
     * fetches again (its content is stale).
     */
    public void reset() {
        synchronized (lock) {
            // Clearing the last run time removes the spacing wait: later non-forced requests
            // compute 0 + delay, which is already past once the clock exceeds delay.
            lastAdjustedInterval = 0;
            if (requestedType == 0) {
                requestedType = TYPE_SCHEDULED;
            }
            long now = SystemClock.elapsedRealtime();
            rescheduleIfEarlier(now, now);
        }
    }

    /**
     * Moves the pending update to time (elapsed realtime) when that is earlier than the pending
     * one, or sets it when none is pending. Call with lock held.
     */
    public void rescheduleIfEarlier(long time, long deadline) {
        // Only a strictly earlier time replaces the pending one, and the deadline moves with it.
        // An equal or later request leaves the time, the deadline and the timer unchanged.
        if (time < scheduledTime) {
            scheduledTime = time;
            this.deadline = deadline;
            post();
        }
    }

    /** Drops the pending update (a request is starting now). */
    public void cancelScheduledUpdate() {
        synchronized (lock) {
            scheduledTime = NONE;
            deadline = NONE;
            // Also clears the type, so the next request does not inherit a cancelled one. Removing
            // fire stops a timer that was already posted.
            requestedType = 0;
            handler.removeCallbacks(fire);
        }
    }

    /** Stops running updates; a pending one is kept for ensureScheduled. Call with lock held. */
    public void unschedule() {
        enabled = false;
        // scheduledTime, deadline and requestedType stay as they are, so ensureScheduled can
        // re-post the same update.
        handler.removeCallbacks(fire);
    }

    /** Runs updates again, starting with a pending one if there is. */
    public void ensureScheduled() {
        synchronized (lock) {
            enabled = true;
            // post re-arms the timer from the kept scheduledTime; with nothing pending, it only
            // removes callbacks.
            post();
        }
    }

    /** Runs the pending update if its time has come: the renderer requests its contents. */
    public void onScheduledTimeReached() {
        int type;
        synchronized (lock) {
            // A task already queued on the executor can still arrive after unschedule or
            // cancelScheduledUpdate; this check drops such runs.
            if (!enabled || scheduledTime == NONE) {
                return;
            }
            long now = SystemClock.elapsedRealtime();
            // If the timer ran ahead of the pending time, re-arm for the remaining wait instead of
            // running.
            if (now < scheduledTime) {
                post();
                return;
            }
            // A pending update with no requested type runs as TYPE_SCHEDULED.
            type = requestedType != 0 ? requestedType : TYPE_SCHEDULED;
            requestedType = 0;
            scheduledTime = NONE;
            deadline = NONE;
            // Records this run as the start of the next spacing window. The pending state is
            // cleared before the renderer call, so a request made during it schedules a fresh
            // update.
            lastAdjustedInterval = now;
        }
        // The renderer is called outside lock. If the controller has been garbage-collected,
        // nothing runs, and the pending state is already cleared either way.
        AmbientModeSupport$AmbientController controller = controllerRef.get();
        if (controller != null) {
            ((TileRendererImpl) controller.held).requestContents(type);
        }
    }

    /** The elapsed-realtime time of the pending update, or Long.MAX_VALUE when none. */
    public long getScheduledTime() {
        synchronized (lock) {
            return scheduledTime;
        }
    }

    public void dump(Printer printer, String prefix) {
        synchronized (lock) {
            // Shows NONE as "none" rather than the raw Long.MAX_VALUE.
            printer.println(prefix + "scheduler: enabled=" + enabled + " scheduledTime=" + (scheduledTime == NONE ? "none" : String.valueOf(scheduledTime))
                    + " deadline=" + (deadline == NONE ? "none" : String.valueOf(deadline)) + " requestedType=" + requestedType
                    + " delay=" + delay + " lastUpdate=" + lastAdjustedInterval);
        }
    }

    /** Posts the timer for the pending update. Call with lock held. */
    private void post() {
        // Removing first keeps at most one fire callback queued, whatever time it was posted for.
        handler.removeCallbacks(fire);
        if (!enabled || scheduledTime == NONE) {
            return;
        }
        // A time already passed gives 0, so the callback runs as soon as the main looper is free.
        long wait = Math.max(0, scheduledTime - SystemClock.elapsedRealtime());
        handler.postDelayed(fire, wait);
    }
}
