/*
 * Holds one double reading and returns it both unchanged and as a long.
 */
package unnamed;

import com.google.android.clockwork.prototiles.renderer.ProtoTilesSensorGateway$SensorData;

/**
 * Plain double sensor value.
 */
final class DoubleSensorData implements ProtoTilesSensorGateway$SensorData {
    public final double value;

    public DoubleSensorData(double value) {
        this.value = value;
    }

    @Override
    public final double getValueAsDouble() {
        return this.value;
    }

    /**
     * By Java's cast rules, NaN becomes 0 and values outside the long range clamp to
     * Long.MIN_VALUE or Long.MAX_VALUE.
     */
    @Override
    public final long getValueAsLong() {
        // The cast truncates toward zero: 3.7 gives 3 and -3.7 gives -3.
        return (long) this.value;
    }
}
