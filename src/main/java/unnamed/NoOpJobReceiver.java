/*
 * Job receiver that takes on no work: startJob returns false without touching the callback, and
 * stopJob also returns false.
 */
package unnamed;

import android.app.job.JobParameters;

import com.google.android.clockwork.prototiles.renderer.ProtoTilesJobReceiver;

import java.util.function.Consumer;

final class NoOpJobReceiver implements ProtoTilesJobReceiver {
    @Override
    public final boolean startJob(JobParameters jobParameters, Consumer callback) {
        return false;
    }

    @Override
    public final boolean stopJob(JobParameters jobParameters) {
        return false;
    }

    public NoOpJobReceiver() {}
}
