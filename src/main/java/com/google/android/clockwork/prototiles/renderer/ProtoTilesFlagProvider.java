package com.google.android.clockwork.prototiles.renderer;

import com.google.android.clockwork.prototiles.renderer.proxy.VersionedApi;
import com.google.android.clockwork.prototiles.renderer.proxy.VersionedApi$SinceApiVersion;

/** The host's flags for the renderer. */
public interface ProtoTilesFlagProvider extends VersionedApi {}
