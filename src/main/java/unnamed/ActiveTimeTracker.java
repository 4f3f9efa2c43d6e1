package unnamed;

import android.os.SystemClock;

import java.time.Duration;

/** Tracks active time period durations. */
public final class ActiveTimeTracker {
    public final ClockRegistry listener;

    public Duration lastDuration;

    public Duration totalDuration;

    public Duration runningDuration;
    public int sampleCount;
    /**
     * -1 means no start is recorded. Both accumulateRunning and reactivation treat it as unset.
     */
    public long startTime;
    public boolean active;

    public ActiveTimeTracker(ClockRegistry listener) {
        this.listener = listener;
        this.lastDuration = Duration.ZERO;
        this.totalDuration = Duration.ZERO;
        this.runningDuration = Duration.ZERO;
        this.startTime = -1L;
        this.active = true;
    }

    /** Calculates recent active duration and add it to the {@link #runningDuration}. */
    public void accumulateRunning() {
        if (startTime == -1) {
            return;
        }
        // Example: startTime 1000 with uptime now 1500 adds 500 ms. Uptime stops during deep
        // sleep.
        runningDuration =
                runningDuration.plusMillis(SystemClock.uptimeMillis() - startTime);
    }

    /** Sets the active state to the given {@code newActive} value. */
    public void setActive(boolean newActive) {
        if (active == newActive) {
            return;
        }
        if (newActive) {
            // Reactivating restarts from now only if a start was set. An unset start stays -1 and
            // accrues nothing.
            startTime = startTime != -1 ? SystemClock.uptimeMillis() : -1L;
        } else {
            accumulateRunning();
        }
        active = newActive;
    }

    /** Records the latest measurement if it isn't the "not set" marker time (-1). */
    public void recordSample(long startUptime) {
        if (startUptime == -1) {
            return;
        }
        // Example: startUptime = 2000 at uptime 2300 gives a lastDuration of 300 ms, adds 300 ms
        // to the total and raises sampleCount by 1.
        lastDuration = Duration.ofMillis(SystemClock.uptimeMillis() - startUptime);
        totalDuration = totalDuration.plus(lastDuration);
        sampleCount++;
    }
}
