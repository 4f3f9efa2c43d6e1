package com.google.android.clockwork.prototiles.renderer;

import android.content.ComponentName;

import com.google.android.clockwork.prototiles.renderer.proxy.VersionedApi;
import com.google.android.clockwork.prototiles.renderer.proxy.VersionedApi$SinceApiVersion;

/** Picks the theme that a tile is rendered with. */
public interface ProtoTilesThemeResolver extends VersionedApi {
  /** Returns the theme for the tile of the given component. */
  @VersionedApi$SinceApiVersion(1)
  ProtoTilesTheme resolveTheme(ComponentName componentName);
}
