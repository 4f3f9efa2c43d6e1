package com.google.android.clockwork.prototiles.renderer;

import com.google.android.clockwork.prototiles.renderer.proxy.VersionedApi;
import com.google.android.clockwork.prototiles.renderer.proxy.VersionedApi$SinceApiVersion;

/** Makes the device vendor's extension of the layout renderer, for allowed tile providers. */
public interface ProtoTilesVendorExtensionFactory extends VersionedApi {
  /** Returns a new extension, or null. */
  @VersionedApi$SinceApiVersion(1)
  ProtoTilesVendorExtensionFactory$VendorExtension createVendorExtension();

  /** Returns which providers may get the extension, or null for none. */
  @VersionedApi$SinceApiVersion(1)
  ProtoTilesVendorExtensionFactory$VendorExtensionAllowlist getVendorExtensionAllowlist();
}
