package com.google.android.clockwork.prototiles.renderer;

import android.app.PendingIntent;
import android.content.Intent;
import android.view.View;

import com.google.android.clockwork.prototiles.renderer.proxy.VersionedApi;
import com.google.android.clockwork.prototiles.renderer.proxy.VersionedApi$SinceApiVersion;

/**
 * Callback for when a user clicks to launch a tile or complication intent.
 *
 * <p>A callback may be implemented per {@link
 * ProtoTilesLaunchActionCallback$ProtoTilesLaunchActionCallbackFactory#getLaunchCallbackFor} call.
 */
public interface ProtoTilesLaunchActionCallback extends VersionedApi {
  /** Callback when an app is to be launched for a given interaction. */
  @VersionedApi$SinceApiVersion(10)
  void onAppLaunch(View view, Intent intent);

  /**
   * Variant taking a PendingIntent instead of an Intent. It is annotated as available from API
   * version 14, four versions after the Intent overload.
   */
  @VersionedApi$SinceApiVersion(14)
  void onAppLaunch(View view, PendingIntent pendingIntent);
}
