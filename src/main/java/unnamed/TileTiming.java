/*
 * marker is fixed once, when the class initializes, so every reader sees the same elapsed-realtime
 * base.
 */
package unnamed;

import android.os.SystemClock;

/**
 * Timing of the manager's per-renderer jobs: the elapsed-realtime at which the timing class was
 * first used (read, as ProtoTilesManagerImpl.BASE_TIME is, before the job runs).
 */
public final class TileTiming {
    public static final long marker = SystemClock.elapsedRealtime();

    private TileTiming() {
    }
}
