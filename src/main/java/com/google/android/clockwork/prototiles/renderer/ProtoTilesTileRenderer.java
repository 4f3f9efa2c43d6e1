package com.google.android.clockwork.prototiles.renderer;

import android.view.ViewGroup;

import com.google.android.clockwork.prototiles.renderer.proxy.VersionedApi;
import com.google.android.clockwork.prototiles.renderer.proxy.VersionedApi$SinceApiVersion;

/** Renders tiles with pre-declared instances. */
public interface ProtoTilesTileRenderer extends VersionedApi {
  /**
   * Attaches the renderer to a render surface to begin preparing tiles.
   *
   * @param viewGroup the view tile's contents should be inserted into.
   */
  @VersionedApi$SinceApiVersion(1)
  void attach(ViewGroup viewGroup);

  /**
   * Detaches a renderer from a surface so that its contents won't be rendered.
   *
   * @param viewGroup the surface to be de-attached
   */
  @VersionedApi$SinceApiVersion(1)
  void detach(ViewGroup viewGroup);

  /**
   * Fetches the tile contents and layout.
   *
   * @param overrideThrottling when true will bypass any throttles (e.g. for user requested
   *     updates).
   */
  @VersionedApi$SinceApiVersion(1)
  void fetchTileContents(boolean overrideThrottling);

  /** Stops rendering on this object and will make resources for reuse. */
  @VersionedApi$SinceApiVersion(1)
  void destroy();

  /**
   * Turns updates for this renderer on or off as a lasting setting, unlike fetchTileContents,
   * which asks for a single fetch. This interface does not say whether a disabled renderer still
   * honours fetchTileContents(true). Check the implementation before relying on either behaviour.
   */
  @VersionedApi$SinceApiVersion(1)
  void setUpdatesEnabled(boolean enabled);

  /** Communicates the current visibility for the tile. */
  @VersionedApi$SinceApiVersion(1)
  void setTileVisibility(int tileVisibility);

  /**
   * Resets the inter-update throttling timer.
   *
   * @see ProtoTilesTileRenderer#fetchTileContents(boolean)
   */
  @VersionedApi$SinceApiVersion(1)
  void resetInterUpdateThrottlingTimer();

  /** Registers a callback to notify the client of changes in tile metadata. */
  @VersionedApi$SinceApiVersion(8)
  void registerMetadataCallback(ProtoTilesTileRenderer$ProtoTilesTileMetadataCallback callback);

  /** Unregisters the set metadata callback. */
  @VersionedApi$SinceApiVersion(8)
  void unregisterMetadataCallback();

  /** This should be called to allow trimming memory. */
  @VersionedApi$SinceApiVersion(1)
  void trimMemory();
}
