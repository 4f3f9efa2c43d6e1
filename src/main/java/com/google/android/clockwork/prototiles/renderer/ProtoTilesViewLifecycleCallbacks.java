package com.google.android.clockwork.prototiles.renderer;

import com.google.android.clockwork.prototiles.renderer.proxy.VersionedApi;
import com.google.android.clockwork.prototiles.renderer.proxy.VersionedApi$SinceApiVersion;

/** Callbacks of the host's tile views. */
public interface ProtoTilesViewLifecycleCallbacks extends VersionedApi {}
