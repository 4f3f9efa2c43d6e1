/*
 * Static holder shared by host and renderer. createProtoTilesManager rejects versions below 1,
 * then records the version and the new manager in volatile statics before returning the manager.
 * The two getters read those statics. Before any create, getClientApiVersion gives API_VERSION and
 * getProtoTilesManager gives null. A later create replaces both values.
 */
package com.google.android.clockwork.prototiles.renderer.proxy;

import com.google.android.clockwork.prototiles.renderer.ProtoTilesManager;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesManager$ProtoTilesManagerConfig;

import unnamed.ProtoTilesManagerImpl;

/**
 * Where the host enters the renderer: it creates the manager, telling the API version it was
 * built against, which the renderer then reads to keep to what that host knows.
 */
public final class VersionedApiEntryPoint {
    /** The API version of this renderer; a host may be older. */
    public static final int API_VERSION = 17;

    /**
     * Starts at API_VERSION, so before any create the renderer acts as if the host were as new as
     * itself; volatile so other threads see later stores.
     */
    private static volatile int clientApiVersion = API_VERSION;
    /** The manager last created, which the renderer's own services (its JobService) reach. */
    private static volatile ProtoTilesManager manager;

    private VersionedApiEntryPoint() {}

    /**
     * Creates the manager for a host built against the given API version, with the host's
     * config.
     */
    public static ProtoTilesManager createProtoTilesManager(int clientApiVersion,
            ProtoTilesManager$ProtoTilesManagerConfig config) {
        // Versions 0 and below are refused before anything is stored, so a failed call keeps the
        // earlier version and manager.
        if (clientApiVersion < 1) {
            throw new IllegalArgumentException("Unknown client API version " + clientApiVersion);
        }
        VersionedApiEntryPoint.clientApiVersion = clientApiVersion;
        ProtoTilesManager created = new ProtoTilesManagerImpl(clientApiVersion, config);
        // Replaces any earlier manager; ProtoTilesJobService reads whichever one was stored last.
        manager = created;
        return created;
    }

    /** The manager that the host created last, or null before it created one. */
    public static ProtoTilesManager getProtoTilesManager() {
        return manager;
    }

    /** The API version that the host gave when it created the manager. */
    public static int getClientApiVersion() {
        return clientApiVersion;
    }
}
