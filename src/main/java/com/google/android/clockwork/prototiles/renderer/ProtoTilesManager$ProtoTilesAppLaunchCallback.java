package com.google.android.clockwork.prototiles.renderer;

import android.content.Intent;
import android.view.View;

import com.google.android.clockwork.prototiles.renderer.proxy.VersionedApi;
import com.google.android.clockwork.prototiles.renderer.proxy.VersionedApi$SinceApiVersion;

/** Allows retrieving the app launch intent. */
public interface ProtoTilesManager$ProtoTilesAppLaunchCallback extends VersionedApi {
  /** Callback when an app is to be launched for a given interaction. */
  @VersionedApi$SinceApiVersion(10)
  void onAppLaunch(View view, Intent intent);
}
