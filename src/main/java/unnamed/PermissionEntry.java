/*
 * Table row tying a sensor type number to a string, kept both in KeyValuePair and in its own typed
 * fields.
 */
package unnamed;

/**
 * One row of SensorRegistration's tables: a gateway data type and the permission (or the name)
 * that goes with it.
 */
final class PermissionEntry extends KeyValuePair {
    public final int sensorType;
    public final String value;

    public PermissionEntry(int sensorType, String value) {
        // The same pair goes to the parent, so KeyValuePair's view and these fields always agree.
        super(sensorType, value);
        this.sensorType = sensorType;
        this.value = value;
    }
}
