/*
 * A SensorData that adds an accuracy to a heart-rate reading; the beats per minute come through
 * the inherited value getters.
 */
package com.google.android.clockwork.prototiles.renderer;

import com.google.android.clockwork.prototiles.renderer.proxy.VersionedApi;
import com.google.android.clockwork.prototiles.renderer.proxy.VersionedApi$SinceApiVersion;

/** A heart-rate reading in beats per minute, with its accuracy. */
public interface ProtoTilesSensorGateway$HeartRateBpmSensorData
    extends ProtoTilesSensorGateway$SensorData {
  @VersionedApi$SinceApiVersion(1)
  int getAccuracy();
}
