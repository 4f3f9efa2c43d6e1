package com.google.android.clockwork.prototiles.renderer;

import android.content.res.Resources;

import com.google.android.clockwork.prototiles.renderer.proxy.VersionedApi;
import com.google.android.clockwork.prototiles.renderer.proxy.VersionedApi$SinceApiVersion;

/** Provides theming related functionality for use when rendering tiles and layouts. */
public interface ProtoTilesTheme extends VersionedApi {
  /** Returns a resource which will be used for the ripple of tile interactions. */
  @VersionedApi$SinceApiVersion(3)
  int getRippleResId();

  /**
   * Gets a {@link ProtoTilesTheme$FontSet} with the font variant selected.
   *
   * @deprecated Use {@link #getFontSet(String...)} instead.
   */
  @Deprecated
  @VersionedApi$SinceApiVersion(1)
  ProtoTilesTheme$FontSet getFontSet(int fontVariant);

  /** Gets a {@link ProtoTilesTheme$FontSet} for a set of fonts. */
  @VersionedApi$SinceApiVersion(5)
  ProtoTilesTheme$FontSet getFontSet(String... fontNames);

  /** Returns a style resource to use as a fallback for text appearance. */
  @VersionedApi$SinceApiVersion(1)
  int getFallbackTextAppearanceResId();

  /**
   * Returns the platform Resources.Theme. Like the deprecated int font lookup, this dates from API
   * version 1. The ripple resource and the String font lookup came later, in versions 3 and 5.
   */
  @VersionedApi$SinceApiVersion(1)
  Resources.Theme getTheme();
}
