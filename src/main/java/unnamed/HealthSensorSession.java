/*
 * Binds one tile's component to the sensor gateway for a set of sources. Whether the component's
 * package holds the needed permission is checked once, at construction, for the first source only.
 * attach and detach each build a task over this session and run it at once on the calling thread;
 * attach also passes the executor and the receiver to its task. unregister runs the same task as
 * detach.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

import androidx.wear.ambient.AmbientModeSupport$AmbientController;

import com.google.android.clockwork.prototiles.renderer.ProtoTilesSensorGateway;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesSensorGateway$Consumer;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Feeds one gateway data type to a tile's layout: while a receiver is attached, a
 * SensorDataConsumer is registered with the tile's gateway and hands each reading to the receiver
 * as the values of this session's sources (the first source names the data type).
 */
public final class HealthSensorSession implements SessionController {
    public final Context context;
    public final ComponentName component;
    public final ProtoTilesSensorGateway gateway;
    /** The first source; its gateway type is the one asked for. */
    public final SensorType dataType;
    /** Every source that a reading of this session gives a value to. */
    public final SensorType[] sources;
    public ProtoTilesSensorGateway$Consumer consumer;
    /** A reading kept while the permission is missing, delivered when it is granted. */
    public final AtomicReference latestData = new AtomicReference();
    /** Whether the tile's package held the permission when last checked. */
    public boolean permitted;

    public HealthSensorSession(Context context, ComponentName component,
            ProtoTilesSensorGateway gateway, SensorType... sources) {
        this.context = context;
        this.component = component;
        this.gateway = gateway;
        this.sources = sources;
        // sources must hold at least one type; an empty array throws
        // ArrayIndexOutOfBoundsException here.
        this.dataType = sources[0];
        // The permission is looked up for the package of the tile's component, not for this app.
        this.permitted = CollectionUtils.hasPermission(
                context, component.getPackageName(), getPermission(dataType));
    }

    /** The permission that the tile's package needs to receive the source's data. */
    public static String getPermission(SensorType type) {
        // Heart-rate types need the permission named by CollectionUtils.heartRatePermission; every
        // other type needs activity recognition.
        return type.isHeartRate()
                ? CollectionUtils.heartRatePermission()
                : "android.permission.ACTIVITY_RECOGNITION";
    }

    @Override
    public void attach(Executor executor, AmbientModeSupport$AmbientController receiver) {
        // run is called directly, so the task runs on the caller's thread before attach returns.
        new MultiTaskRunnable(this, executor, receiver, 2).run();
    }

    @Override
    public void detach() {
        new TaskRunnable(this, 16).run();
    }

    /** Unregisters the current consumer from the gateway, if any, and drops the kept reading. */
    public void unregister() {
        // This builds the same kind-16 task as detach, so detach and unregister behave the same.
        new TaskRunnable(this, 16).run();
    }
}
