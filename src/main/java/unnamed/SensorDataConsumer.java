/*
 * Bridges the sensor gateway to a layout's data receiver. Raw readings are wrapped according to
 * the session's data type. Each reading is then either parked in the session or posted to the
 * executor as a DeferredCall carrying this consumer. Invalidation is always posted. deliver and
 * invalidate send one SourceUpdate per session source.
 */
package unnamed;

import androidx.wear.ambient.AmbientModeSupport$AmbientController;

import com.google.android.clockwork.prototiles.renderer.ProtoTilesSensorGateway$Consumer;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesSensorGateway$SensorData;

import java.util.concurrent.Executor;

/**
 * The gateway consumer of a HealthSensorSession. Readings go to the layout's receiver on the
 * executor, as the values of the session's sources. While the tile's package lacks the permission
 * the latest reading is kept in the session instead, for TileViewInstance.refreshPermissions to
 * deliver when the permission is granted.
 */
public final class SensorDataConsumer implements ProtoTilesSensorGateway$Consumer {
    public final HealthSensorSession session;
    public final Executor executor;
    public final AmbientModeSupport$AmbientController controller;

    public SensorDataConsumer(HealthSensorSession session, Executor executor,
            AmbientModeSupport$AmbientController controller) {
        this.session = session;
        this.executor = executor;
        this.controller = controller;
    }

    @Override
    public int getRequestedDataType() {
        // The gateway type comes from the session's data type, so one consumer asks for exactly
        // one kind of reading.
        return session.dataType.gatewayType;
    }

    @Override
    public void onPreUpdate() {
    }

    @Override
    public void onData(double value) {
        // Heart-rate sessions get HeartRateSensorData and all others get DoubleSensorData. Both
        // then take the same path as readings the gateway supplies directly.
        onData(session.dataType.isHeartRate()
                ? new HeartRateSensorData(value)
                : new DoubleSensorData(value));
    }

    @Override
    public void onData(ProtoTilesSensorGateway$SensorData data) {
        // While the package lacks the permission, each new reading overwrites the last one kept
        // and nothing is posted.
        if (!session.permitted) {
            session.latestData.set(data);
            return;
        }
        executor.execute(new DeferredCall(this, data, 21));
    }

    @Override
    public void onInvalidated() {
        // Unlike readings, invalidation is posted even while the permission is missing.
        executor.execute(new DeferredCall(this, controller, 20));
    }

    /** Hands the reading's value of each source to the receiver. */
    void deliver(ProtoTilesSensorGateway$SensorData data) {
        for (SensorType source : session.sources) {
            Object value = source.valueOf(data);
            // A source with no value in this reading still gets an update, with a null value, so
            // the receiver hears about every source each time.
            controller.onUpdate(SourceUpdate.of(source, value == null ? null : new SourceValue(value)));
        }
    }

    /** Tells the receiver that the session's sources have no valid value. */
    void invalidate(AmbientModeSupport$AmbientController receiver) {
        for (SensorType source : session.sources) {
            // Every source gets a null update, the same value that a missing reading produces in
            // deliver.
            receiver.onUpdate(SourceUpdate.of(source, null));
        }
    }
}
