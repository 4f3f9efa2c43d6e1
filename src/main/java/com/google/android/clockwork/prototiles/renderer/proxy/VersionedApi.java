package com.google.android.clockwork.prototiles.renderer.proxy;

/** Marks an interface of the API that the host and the renderer share across their versions. */
public interface VersionedApi {}
