package com.google.android.clockwork.prototiles.renderer;

import android.content.ComponentName;

import com.google.android.clockwork.prototiles.renderer.proxy.VersionedApi;
import com.google.android.clockwork.prototiles.renderer.proxy.VersionedApi$SinceApiVersion;

/**
 * Tells the renderer which tiles the user sees, so that their providers hear of it: a layout
 * tile's provider is sent a tile-enter event when the tile becomes visible; a widget's visible
 * periods are queued and sent to its provider in one batch (with the daily job, or on
 * {@link #sendPendingEvents}). Tiles are named as in {@link ProtoTilesManager#getTileRendererFor};
 * events of a tile that has no renderer are dropped.
 */
public interface ProtoTilesVisibilityEventSender extends VersionedApi {
  /** The tile became visible to the user. */
  @VersionedApi$SinceApiVersion(1)
  void onTileVisible(int tileId, ComponentName componentName);

  /** The tile is no longer visible to the user. */
  @VersionedApi$SinceApiVersion(1)
  void onTileHidden(int tileId, ComponentName componentName);

  /** Sends every widget provider the visibility events queued for its widgets now. */
  @VersionedApi$SinceApiVersion(1)
  void sendPendingEvents();
}
