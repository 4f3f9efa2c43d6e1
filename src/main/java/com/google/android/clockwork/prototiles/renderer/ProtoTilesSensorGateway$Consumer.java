/*
 * A sink for readings of the single data type it names, registered on a ProtoTilesSensorGateway.
 * The gateway calls it either on a given executor or on its own thread. Two onData overloads carry
 * a reading, either as a bare double or as a SensorData object.
 */
package com.google.android.clockwork.prototiles.renderer;

import com.google.android.clockwork.prototiles.renderer.proxy.VersionedApi;
import com.google.android.clockwork.prototiles.renderer.proxy.VersionedApi$SinceApiVersion;

/** Receives the data of one sensor data type from a {@link ProtoTilesSensorGateway}. */
public interface ProtoTilesSensorGateway$Consumer extends VersionedApi {
  /** The data type that this consumer wants. */
  @VersionedApi$SinceApiVersion(1)
  int getRequestedDataType();

  /** Called before a batch of updates. */
  @VersionedApi$SinceApiVersion(1)
  void onPreUpdate();

  /**
   * The reading as a plain double value.
   */
  @VersionedApi$SinceApiVersion(1)
  void onData(double value);

  /**
   * The reading as an object, which may be a subtype such as HeartRateBpmSensorData carrying more
   * than the value.
   */
  @VersionedApi$SinceApiVersion(1)
  void onData(ProtoTilesSensorGateway$SensorData data);

  /** Called when the data is no longer valid. */
  @VersionedApi$SinceApiVersion(1)
  void onInvalidated();
}
