/*
 * Creates one TelemetryRelay per service instance and hands that same binder to every client that
 * binds.
 */
package com.google.android.clockwork.prototiles.renderer.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import unnamed.TelemetryRelay;

/**
 * The renderer's relay service: binding it (action
 * com.google.android.wearable.protolayout.renderer.BIND_RELAY_SERVICE) gives the TelemetryRelay
 * stub, which writes the atoms that clients send to statsd.
 */
public final class ProtoTilesRelayService extends Service {
    private TelemetryRelay relay;

    @Override
    public void onCreate() {
        super.onCreate();
        // Android calls onCreate before any onBind, so relay is set by the time onBind returns it.
        relay = new TelemetryRelay(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return relay;
    }
}
