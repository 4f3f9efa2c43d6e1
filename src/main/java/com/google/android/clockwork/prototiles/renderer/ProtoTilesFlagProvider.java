package com.google.android.clockwork.prototiles.renderer;

import com.google.android.clockwork.prototiles.renderer.proxy.VersionedApi;
import com.google.android.clockwork.prototiles.renderer.proxy.VersionedApi$SinceApiVersion;

/** The host's flags for the renderer. */
public interface ProtoTilesFlagProvider extends VersionedApi {
  /**
   * Whether the renderer launches apps itself, with an origin transition, when the host gives no
   * launch callback for a tile.
   */
  @VersionedApi$SinceApiVersion(1)
  boolean isAppLaunchCallbackEnabled();
}
