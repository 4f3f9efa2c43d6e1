package com.google.android.clockwork.prototiles.renderer;

import android.content.ComponentName;

import com.google.android.clockwork.prototiles.renderer.proxy.VersionedApi;
import com.google.android.clockwork.prototiles.renderer.proxy.VersionedApi$SinceApiVersion;

/** A factory for creating callback implementations. */
public interface ProtoTilesLaunchActionCallback$ProtoTilesLaunchActionCallbackFactory
    extends VersionedApi {
  /** Creates an implementation of a callback for the given component and user. */
  @VersionedApi$SinceApiVersion(10)
  ProtoTilesLaunchActionCallback getLaunchCallbackFor(ComponentName componentName, int userId);
}
