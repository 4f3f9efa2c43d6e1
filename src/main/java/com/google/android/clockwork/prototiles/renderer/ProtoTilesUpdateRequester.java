/*
 * Requests a refresh of a tile's contents by component, in three overloads. Each later version
 * adds one argument: a byte payload at version 12, then a metadata Bundle at 13.
 */
package com.google.android.clockwork.prototiles.renderer;

import android.content.ComponentName;
import android.os.Bundle;

import com.google.android.clockwork.prototiles.renderer.proxy.VersionedApi;
import com.google.android.clockwork.prototiles.renderer.proxy.VersionedApi$SinceApiVersion;

/** Allows client to request updates of the contents of tiles. */
public interface ProtoTilesUpdateRequester extends VersionedApi {
  @VersionedApi$SinceApiVersion(1)
  void requestTileContentsUpdate(ComponentName componentName);

  /**
   * Adds an opaque byte payload to the request.
   */
  @VersionedApi$SinceApiVersion(12)
  void requestTileContentsUpdate(ComponentName componentName, byte[] data);

  @VersionedApi$SinceApiVersion(13)
  void requestTileContentsUpdate(ComponentName componentName, byte[] data, Bundle metadata);
}
