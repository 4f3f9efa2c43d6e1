package com.google.android.clockwork.prototiles.renderer;

import android.content.pm.Signature;

import java.util.Set;

import com.google.android.clockwork.prototiles.renderer.proxy.VersionedApi;
import com.google.android.clockwork.prototiles.renderer.proxy.VersionedApi$SinceApiVersion;

/** The tile providers that may get a vendor extension on user builds. */
public interface ProtoTilesVendorExtensionFactory$VendorExtensionAllowlist extends VersionedApi {
  /** The package name prefix that a provider must have. */
  @VersionedApi$SinceApiVersion(1)
  String getValidPackageNamePrefix();

  /** The signing certificates of which a provider must have one. */
  @VersionedApi$SinceApiVersion(1)
  Set<Signature> getValidSignatures();
}
