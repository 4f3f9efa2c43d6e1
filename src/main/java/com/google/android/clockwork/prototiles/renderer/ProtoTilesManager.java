package com.google.android.clockwork.prototiles.renderer;

import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.IBinder;
import android.util.Printer;

import com.google.android.clockwork.prototiles.renderer.proxy.VersionedApi;
import com.google.android.clockwork.prototiles.renderer.proxy.VersionedApi$SinceApiVersion;

/**
 * Manager API for the renderer instance
 *
 * <p>This API should be used a singleton per application and hosted by the application to facilitate
 * renderer functionality.
 */
public interface ProtoTilesManager extends VersionedApi {
  /**
   * Returns a tile renderer for a given package and tile instance id.
   *
   * <p>Each renderer instance is used to renderer a single tile.
   */
  @VersionedApi$SinceApiVersion(1)
  ProtoTilesTileRenderer getTileRendererFor(int tileId, ComponentName componentName);

  /**
   * Returns a tile renderer for a given package and tile instance id.
   *
   * <p>Each renderer instance is used to renderer a single tile.
   *
   * @param instanceId A client-provided identifier for the renderer.
   */
  @VersionedApi$SinceApiVersion(15)
  ProtoTilesTileRenderer getTileRendererFor(
      int tileId, ComponentName componentName, int instanceId);

  /** Returns an updater that can be used to request updates of tiles. */
  @VersionedApi$SinceApiVersion(1)
  ProtoTilesUpdateRequester getUpdateRequester();

  /** Returns a sender used to notify the renderer of changes in view visibility. */
  @VersionedApi$SinceApiVersion(1)
  ProtoTilesVisibilityEventSender getVisibilityEventSender();

  /** Returns a class allowing callbacks from the renderer. */
  @VersionedApi$SinceApiVersion(1)
  ProtoTilesViewLifecycleCallbacks getViewLifecycleCallbacks();

  /** Returns a class which can be used to query or interact with the job-service for work. */
  @VersionedApi$SinceApiVersion(9)
  ProtoTilesJobReceiver getJobReceiver();

  /** Notifies the renderer of package status changes (installed/removed/enabled/etc). */
  @Deprecated
  @VersionedApi$SinceApiVersion(1)
  void onPackageStatusChanged(String packageName, String action, boolean isDnd);

  /** The version of ProtoTiles. */
  @VersionedApi$SinceApiVersion(1)
  ProtoTilesVersion getVersion();

  /** Notifies the ProtoTiles manager of config changes. */
  @VersionedApi$SinceApiVersion(1)
  void onConfigurationChanged(Configuration newConfiguration);

  /** Returns a binder for requesting tile updates. */
  @VersionedApi$SinceApiVersion(17)
  IBinder getUpdateRequesterBinder(Intent intent);

  /** Returns a binder to a service to deliver ProtoTiles work. */
  @Deprecated
  @VersionedApi$SinceApiVersion(6)
  IBinder getWorkDispatcherService();

  /** Returns a binder to a service to process ProtoTiles work. */
  @Deprecated
  @VersionedApi$SinceApiVersion(7)
  IBinder getWorkReceiverService();

  /** Dumps an internal state of the renderer (for debugging). */
  @VersionedApi$SinceApiVersion(11)
  void dump(Printer printer);
}
