package com.google.android.clockwork.prototiles.renderer;

import com.google.android.clockwork.prototiles.renderer.proxy.VersionedApi;
import com.google.android.clockwork.prototiles.renderer.proxy.VersionedApi$SinceApiVersion;

/** Callback notified of changes in tile metadata. */
public interface ProtoTilesTileRenderer$ProtoTilesTileMetadataCallback extends VersionedApi {
  /** Notifies the client of availability of reserved icon resources. */
  @VersionedApi$SinceApiVersion(8)
  void onIconReservedAvailabilityChanged(boolean iconResourceIdsMansagedByFw);
}
