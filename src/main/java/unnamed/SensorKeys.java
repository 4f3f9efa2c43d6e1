/*
 * Defines the six sources that accept knows, each pairing a state name with the gateway data type
 * it listens to and the way its value is read.
 */
package unnamed;

/**
 * The health data sources offered to layouts. The heart rate and its accuracy come from one
 * gateway consumer (the paired session); each daily total has its own.
 */
public final class SensorKeys {
    /** Heart rate in beats per minute. */
    public static final SensorType PAIRED_PRIMARY =
            new SensorType("HEART_RATE_BPM", 0, SensorType.VALUE_FLOAT);
    /** The accuracy of the heart-rate reading. */
    public static final SensorType PAIRED_SECONDARY =
            new SensorType("HEART_RATE_ACCURACY", 0, SensorType.VALUE_ACCURACY);
    /**
     * Steps are read as an int from the reading's long value; the other daily totals are read as
     * floats.
     */
    public static final SensorType SINGLE_FIRST =
            new SensorType("DAILY_STEPS", 1, SensorType.VALUE_INT);
    public static final SensorType SINGLE_SECOND =
            new SensorType("DAILY_FLOORS", 31, SensorType.VALUE_FLOAT);
    public static final SensorType SINGLE_THIRD =
            new SensorType("DAILY_CALORIES", 32, SensorType.VALUE_FLOAT);
    public static final SensorType SINGLE_FOURTH =
            new SensorType("DAILY_DISTANCE_METERS", 33, SensorType.VALUE_FLOAT);

    /**
     * No instances; only the constants are used.
     */
    private SensorKeys() {}
}
