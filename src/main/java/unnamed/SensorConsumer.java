/*
 * Adapts sensor gateway callbacks into calls on a SensorDataSink, tagging every value with the
 * data type it was registered for.
 */
package unnamed;

import com.google.android.clockwork.prototiles.renderer.ProtoTilesSensorGateway$Consumer;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesSensorGateway$SensorData;

final class SensorConsumer implements ProtoTilesSensorGateway$Consumer {
    private final int dataType;
    private final SensorDataSink listener;

    public SensorConsumer(int dataType, SensorDataSink listener) {
        this.dataType = dataType;
        this.listener = listener;
    }

    @Override
    public final int getRequestedDataType() {
        return this.dataType;
    }

    @Override
    public final void onData(double value) {
        // Raw doubles for data type 0, the type SensorRegistration labels HEART_RATE, become
        // HeartRateSensorData; every other type gets DoubleSensorData.
        ProtoTilesSensorGateway$SensorData sensorData = this.dataType == 0
                ? new HeartRateSensorData(value)
                : new DoubleSensorData(value);

        this.listener.accept(this.dataType, sensorData);
    }

    @Override
    public final void onInvalidated() {
        // Invalidation is reported as a null data object, so sinks must accept null.
        this.listener.accept(this.dataType, null);
    }

    @Override
    public final void onPreUpdate() {
        // No implementation needed
    }

    @Override
    public final void onData(ProtoTilesSensorGateway$SensorData data) {
        this.listener.accept(this.dataType, data);
    }
}
