package com.google.android.clockwork.prototiles.renderer;

import com.google.android.clockwork.prototiles.renderer.proxy.VersionedApi;
import com.google.android.clockwork.prototiles.renderer.proxy.VersionedApi$SinceApiVersion;

/** Tells the renderer which tiles the user sees. */
public interface ProtoTilesVisibilityEventSender extends VersionedApi {}
