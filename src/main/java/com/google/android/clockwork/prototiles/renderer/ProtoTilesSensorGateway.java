/*
 * Access to health sensors for one tile, made by ProtoTilesSensorGatewayFactory. Consumers
 * register either with an executor for their calls or on the gateway's own thread, and can later
 * be unregistered. enableUpdates and disableUpdates start and pause delivery to all registered
 * consumers. Being AutoCloseable, a gateway can be held in try-with-resources and is ended by
 * close.
 */
package com.google.android.clockwork.prototiles.renderer;

import java.util.concurrent.Executor;

import com.google.android.clockwork.prototiles.renderer.proxy.VersionedApi;
import com.google.android.clockwork.prototiles.renderer.proxy.VersionedApi$SinceApiVersion;

/** The host's access to health sensors, for one tile. */
public interface ProtoTilesSensorGateway extends VersionedApi, AutoCloseable {
  /** Starts delivering data to the registered consumers. */
  @VersionedApi$SinceApiVersion(1)
  void enableUpdates();

  /** Stops delivering data until {@link #enableUpdates} is called again. */
  @VersionedApi$SinceApiVersion(1)
  void disableUpdates();

  /** Registers a consumer whose calls run on the given executor. */
  @VersionedApi$SinceApiVersion(1)
  void registerSensorGatewayConsumer(Executor executor, ProtoTilesSensorGateway$Consumer consumer);

  /** Registers a consumer whose calls run on the gateway's own thread. */
  @VersionedApi$SinceApiVersion(1)
  void registerSensorGatewayConsumer(ProtoTilesSensorGateway$Consumer consumer);

  /**
   * Removes a consumer added by either register overload.
   */
  @VersionedApi$SinceApiVersion(1)
  void unregisterSensorGatewayConsumer(ProtoTilesSensorGateway$Consumer consumer);

  /**
   * Overrides AutoCloseable.close without its throws clause, so callers need not catch a checked
   * Exception.
   */
  @Override
  @VersionedApi$SinceApiVersion(1)
  void close();
}
