/*
 * Builds one ProtoTilesSensorGateway for the tile whose provider the ComponentName names; the
 * result is AutoCloseable, so its holder must close it.
 */
package com.google.android.clockwork.prototiles.renderer;

import android.content.ComponentName;

import com.google.android.clockwork.prototiles.renderer.proxy.VersionedApi;
import com.google.android.clockwork.prototiles.renderer.proxy.VersionedApi$SinceApiVersion;

/** Makes a sensor gateway for each tile. */
public interface ProtoTilesSensorGatewayFactory extends VersionedApi {
  @VersionedApi$SinceApiVersion(1)
  ProtoTilesSensorGateway createSensorGateway(ComponentName componentName);
}
