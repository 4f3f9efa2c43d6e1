package com.google.android.clockwork.prototiles.renderer;

import android.app.job.JobParameters;

import com.google.android.clockwork.prototiles.renderer.proxy.VersionedApi;
import com.google.android.clockwork.prototiles.renderer.proxy.VersionedApi$SinceApiVersion;

import java.util.function.Consumer;

/** API for interacting with a {@link android.app.job.JobService}. */
public interface ProtoTilesJobReceiver extends VersionedApi {
  /**
   * Called by a {@link android.app.job.JobService} to start executing a job.
   *
   * <p>The provided {@link android.app.job.JobParameters} should be passed directly through from
   * the {@link android.app.job.JobService} implementation.
   */
  @VersionedApi$SinceApiVersion(9)
  boolean startJob(JobParameters jobParams, Consumer runningJobHandler);

  /**
   * Called by a {@link android.app.job.JobService} to notify the renderer that work has been
   * stopped.
   */
  @VersionedApi$SinceApiVersion(9)
  boolean stopJob(JobParameters jobParams);
}
