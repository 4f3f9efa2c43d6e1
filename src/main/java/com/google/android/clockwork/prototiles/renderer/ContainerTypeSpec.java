/*
 * Describes one widget container type for layout. Its size, horizontal and vertical padding and
 * corner radius are all given in dp. It also answers, per semantics object id, whether an element
 * skips the padding. Every member exists from API version 1.
 */
package com.google.android.clockwork.prototiles.renderer;

import android.util.SizeF;

import com.google.android.clockwork.prototiles.renderer.proxy.VersionedApi;
import com.google.android.clockwork.prototiles.renderer.proxy.VersionedApi$SinceApiVersion;

/** The size, padding and corner radius of one type of widget container, in dp. */
public interface ContainerTypeSpec extends VersionedApi {
  /**
   * Width and height together as one SizeF, in dp like the other values.
   */
  @VersionedApi$SinceApiVersion(1)
  SizeF getContainerSizeDp();

  @VersionedApi$SinceApiVersion(1)
  float getHorizontalPaddingDp();

  @VersionedApi$SinceApiVersion(1)
  float getVerticalPaddingDp();

  @VersionedApi$SinceApiVersion(1)
  float getCornerRadiusDp();

  /** Whether the element of the given semantics id is laid out without the padding. */
  @VersionedApi$SinceApiVersion(1)
  boolean shouldIgnorePaddingFor(String semanticsObjectId);
}
