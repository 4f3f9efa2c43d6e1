package com.google.android.clockwork.prototiles.renderer;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

import com.google.android.clockwork.prototiles.renderer.proxy.VersionedApi;
import com.google.android.clockwork.prototiles.renderer.proxy.VersionedApi$SinceApiVersion;

/** Executors that the host lends to the renderer. */
public interface ProtoTilesExecutors extends VersionedApi {
  /** Returns the shared executor for background work that may be delayed. */
  @VersionedApi$SinceApiVersion(1)
  ScheduledExecutorService getScheduledBackgroundExecutor();

  /** Returns a new background executor that runs one task at a time, named by the label. */
  @VersionedApi$SinceApiVersion(1)
  ExecutorService newSingleThreadBackgroundExecutor(String label);
}
