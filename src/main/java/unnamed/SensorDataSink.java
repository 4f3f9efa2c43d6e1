/*
 * Turns one gateway reading into state writes: accept finds every source whose gatewayType equals
 * the reading's data type, converts the reading according to that source's value kind, and writes
 * the result under the source's name through the held LifecycleAccess.
 */
package unnamed;

import com.google.android.clockwork.prototiles.renderer.ProtoTilesSensorGateway$SensorData;

/**
 * Writes the readings of remote-compose widgets' sensors into their shared state, under the names
 * of the health sources (SensorKeys) that the gateway data type feeds. A null reading (the sensor
 * was invalidated) writes null.
 */
public final class SensorDataSink {
    /**
     * Scan order is write order, so for data type 0 the heart rate is written before its accuracy.
     */
    private static final SensorType[] SOURCES = {
        SensorKeys.PAIRED_PRIMARY, SensorKeys.PAIRED_SECONDARY, SensorKeys.SINGLE_FIRST,
        SensorKeys.SINGLE_SECOND, SensorKeys.SINGLE_THIRD, SensorKeys.SINGLE_FOURTH
    };

    private final LifecycleAccess stateHolder;

    public SensorDataSink(LifecycleAccess stateHolder) {
        this.stateHolder = stateHolder;
    }

    /**
     * A data type that no source has, say 7, writes nothing; a non-null sensorData must be a
     * gateway SensorData or the cast throws.
     */
    public final void accept(int dataType, Object sensorData) {
        for (SensorType source : SOURCES) {
            if (source.gatewayType == dataType) {
                Object value = sensorData == null
                        ? null
                        : source.valueOf((ProtoTilesSensorGateway$SensorData) sensorData);
                this.stateHolder.setValue(source.name, value);
            }
        }
    }
}
