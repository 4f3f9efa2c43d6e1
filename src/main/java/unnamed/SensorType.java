/*
 * Describes one source by name, gateway data type and value kind; valueOf turns a gateway reading
 * into the boxed value that is written for that source.
 */
package unnamed;

import com.google.android.clockwork.prototiles.renderer.ProtoTilesSensorGateway$HeartRateBpmSensorData;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesSensorGateway$SensorData;

/**
 * A health data source that a layout can read (a platform data key), with the gateway data type
 * that feeds it and the form its value takes.
 */
public final class SensorType extends SourceType {
    /** The value is the reading as a float. */
    public static final int VALUE_FLOAT = 0;
    /** The value is the reading as a whole number (an int). */
    public static final int VALUE_INT = 1;
    /** The value is the accuracy of a heart-rate reading. */
    public static final int VALUE_ACCURACY = 2;

    /** The data type asked of the gateway (ProtoTilesSensorGateway$Consumer.getRequestedDataType). */
    public final int gatewayType;
    /**
     * The constructor does not check this, and valueOf reads any number other than VALUE_INT or
     * VALUE_ACCURACY as VALUE_FLOAT.
     */
    public final int valueKind;

    public SensorType(String name, int gatewayType, int valueKind) {
        super(name);
        this.gatewayType = gatewayType;
        this.valueKind = valueKind;
    }

    /** Whether the source is fed by the heart-rate sensor. */
    public boolean isHeartRate() {
        // True for both heart-rate keys, which share gateway type 0.
        return gatewayType == 0;
    }

    /** The value of this source in a reading, or null when the reading does not give it. */
    public Object valueOf(ProtoTilesSensorGateway$SensorData data) {
        switch (valueKind) {
            case VALUE_INT:
                // Narrowing keeps the low 32 bits, so a long of 2^32 + 5 gives 5; within int range
                // the count is unchanged.
                return (int) data.getValueAsLong();
            case VALUE_ACCURACY:
                // Only heart-rate readings carry an accuracy; any other reading type gives null.
                return data instanceof ProtoTilesSensorGateway$HeartRateBpmSensorData
                        ? ((ProtoTilesSensorGateway$HeartRateBpmSensorData) data).getAccuracy()
                        : null;
            default:
                // The double is narrowed to float and boxed as a Float.
                return (float) data.getValueAsDouble();
        }
    }
}
