/*
 * An extension made for one tile. Its view provider is typed as Object, so the code that takes it
 * must cast it to the type the layout renderer expects. The extension hears visibility changes
 * with the page index, and destroy ends it.
 */
package com.google.android.clockwork.prototiles.renderer;

import com.google.android.clockwork.prototiles.renderer.proxy.VersionedApi;
import com.google.android.clockwork.prototiles.renderer.proxy.VersionedApi$SinceApiVersion;

/** A vendor's extension of the layout renderer for one tile. */
public interface ProtoTilesVendorExtensionFactory$VendorExtension extends VersionedApi {
  /** Returns the provider of the vendor's views, handed on to the layout renderer. */
  @VersionedApi$SinceApiVersion(1)
  Object getViewProvider();

  /** Called with the page index when the tile's visibility changes. */
  @VersionedApi$SinceApiVersion(1)
  void onTileVisibilityChanged(int pageIndex);

  /**
   * The last call on an extension; this interface offers no way to restart it afterwards.
   */
  @VersionedApi$SinceApiVersion(1)
  void destroy();
}
