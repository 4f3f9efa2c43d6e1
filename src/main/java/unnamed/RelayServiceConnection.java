/*
 * Binds to a relay service and queues calls on it. The ServiceConnector base receives the context,
 * both executors and TelemetryRelayApi's class name. createBindIntent supplies the explicit intent
 * used to bind. enqueue wraps each ServiceCall in a RelayTask built with 4 and hands it, with a
 * name, to connect.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.concurrent.ScheduledExecutorService;

public final class RelayServiceConnection extends ServiceConnector {
    public static final int serviceVersion = 0;

    public RelayServiceConnection(Context context, ListeningExecutorService executor, ScheduledExecutorService scheduledExecutorService) {
        super(context, executor, scheduledExecutorService, TelemetryRelayApi.class.getName());
    }

    @Override
    public final Intent createBindIntent() {
        Intent bindIntent = new Intent("com.google.android.wearable.protolayout.renderer.BIND_RELAY_SERVICE");
        bindIntent.setPackage("com.google.android.wearable.protolayout.renderer");
        bindIntent.setClassName("com.google.android.wearable.protolayout.renderer", "com.google.android.clockwork.prototiles.renderer.service.ProtoTilesRelayService");
        return bindIntent;
    }

    public final void enqueue(ServiceCall call, String name) {
        connect(new RelayTask(call, 4), name);
    }
}
