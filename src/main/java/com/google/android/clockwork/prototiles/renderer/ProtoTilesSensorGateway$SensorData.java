/*
 * One sensor reading that can be read either as a double or as a long; the conversion is left to
 * each implementation.
 */
package com.google.android.clockwork.prototiles.renderer;

import com.google.android.clockwork.prototiles.renderer.proxy.VersionedApi;
import com.google.android.clockwork.prototiles.renderer.proxy.VersionedApi$SinceApiVersion;

/** One reading of a sensor. */
public interface ProtoTilesSensorGateway$SensorData extends VersionedApi {
  @VersionedApi$SinceApiVersion(1)
  double getValueAsDouble();

  @VersionedApi$SinceApiVersion(1)
  long getValueAsLong();
}
