/*
 * Gives one font family's Typeface at three weights: normal, medium and bold. All three getters
 * exist from API version 1 of the shared API.
 */
package com.google.android.clockwork.prototiles.renderer;

import android.graphics.Typeface;

import com.google.android.clockwork.prototiles.renderer.proxy.VersionedApi;
import com.google.android.clockwork.prototiles.renderer.proxy.VersionedApi$SinceApiVersion;

/** The weights of one font family of a {@link ProtoTilesTheme}. */
public interface ProtoTilesTheme$FontSet extends VersionedApi {
  @VersionedApi$SinceApiVersion(1)
  Typeface getNormalFont();

  @VersionedApi$SinceApiVersion(1)
  Typeface getMediumFont();

  @VersionedApi$SinceApiVersion(1)
  Typeface getBoldFont();
}
