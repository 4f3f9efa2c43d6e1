/*
 * Bridges JobScheduler to the renderer. Each callback fetches the stored manager afresh and
 * forwards the job parameters to its job receiver. The receiver's booleans become the service's
 * answers to the scheduler, and completion is reported later through the consumer.
 */
package com.google.android.clockwork.prototiles.renderer.service;

import android.app.job.JobParameters;
import android.app.job.JobService;

import com.google.android.clockwork.prototiles.renderer.ProtoTilesManager;
import com.google.android.clockwork.prototiles.renderer.proxy.VersionedApiEntryPoint;

import java.util.function.Consumer;

/**
 * The JobService of the renderer's jobs (namespace "ProtoTiles", scheduled by the manager for
 * this component): it hands each job to the job receiver of the manager that the host created.
 * Without a manager there is no work to do. When the receiver reports that a job ended, the
 * job is finished, rescheduled when the receiver's answer is true.
 */
public final class ProtoTilesJobService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        ProtoTilesManager manager = VersionedApiEntryPoint.getProtoTilesManager();
        // Returning false tells JobScheduler the work is already done, so no jobFinished call
        // follows.
        if (manager == null) {
            return false;
        }
        return manager.getJobReceiver().startJob(params, new Consumer() {
            @Override
            public void accept(Object wantsReschedule) {
                // Only Boolean.TRUE asks for a reschedule; null or any other object finishes the
                // job without one.
                jobFinished(params, Boolean.TRUE.equals(wantsReschedule));
            }
        });
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        ProtoTilesManager manager = VersionedApiEntryPoint.getProtoTilesManager();
        // With no manager this answers false, so a stopped job is not rescheduled.
        return manager != null && manager.getJobReceiver().stopJob(params);
    }
}
