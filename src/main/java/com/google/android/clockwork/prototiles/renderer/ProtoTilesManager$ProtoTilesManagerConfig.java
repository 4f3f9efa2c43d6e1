/*
 * Interface through which the host hands the renderer manager its UI context, executors, theme
 * resolver, flag provider, sensor-gateway and vendor-extension factories, launch-callback factory
 * and widget container spec. Each getter is annotated with the API version that introduced it,
 * from 1 up to 16.
 */
package com.google.android.clockwork.prototiles.renderer;

import android.content.Context;

import com.google.android.clockwork.prototiles.renderer.proxy.VersionedApi;
import com.google.android.clockwork.prototiles.renderer.proxy.VersionedApi$SinceApiVersion;

/** Configuration for the ProtoTiles renderer manager. */
public interface ProtoTilesManager$ProtoTilesManagerConfig extends VersionedApi {
  @VersionedApi$SinceApiVersion(1)
  Context getUiContext();

  @VersionedApi$SinceApiVersion(1)
  ProtoTilesExecutors getExecutors();

  @VersionedApi$SinceApiVersion(1)
  ProtoTilesThemeResolver getThemeResolver();

  @VersionedApi$SinceApiVersion(1)
  ProtoTilesFlagProvider getFlagProvider();

  @VersionedApi$SinceApiVersion(1)
  ProtoTilesSensorGatewayFactory getSensorGatewayFactory();

  @VersionedApi$SinceApiVersion(1)
  ProtoTilesVendorExtensionFactory getVendorExtensionFactory();

  /**
   * Added at version 10, this factory yields a launch callback for each component and user pair.
   */
  @VersionedApi$SinceApiVersion(10)
  ProtoTilesLaunchActionCallback$ProtoTilesLaunchActionCallbackFactory getLaunchCallbackFactory();

  @VersionedApi$SinceApiVersion(16)
  WidgetContainerSpec getWidgetContainerSpec();
}
