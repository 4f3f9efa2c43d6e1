/*
 * Wraps a double reading as heart-rate sensor data, keeping the value in a DoubleSensorData and
 * answering both value getters from it; SensorConsumer builds one for data type 0.
 */
package unnamed;

import com.google.android.clockwork.prototiles.renderer.ProtoTilesSensorGateway$HeartRateBpmSensorData;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesSensorGateway$SensorData;
import com.google.android.clockwork.prototiles.renderer.proxy.VersionedApi$SinceApiVersion;

final class HeartRateSensorData implements ProtoTilesSensorGateway$HeartRateBpmSensorData, ProtoTilesSensorGateway$SensorData {
    private final DoubleSensorData delegate;

    public HeartRateSensorData(double value) {
        this.delegate = new DoubleSensorData(value);
    }

    @Override
    public final int getAccuracy() {
        // Accuracy is fixed at 0 for every reading, whatever the value.
        return 0;
    }

    @Override
    @VersionedApi$SinceApiVersion(2)
    public double getValueAsDouble() {
        return this.delegate.value;
    }

    @Override
    @VersionedApi$SinceApiVersion(2)
    public long getValueAsLong() {
        return this.delegate.getValueAsLong();
    }
}
