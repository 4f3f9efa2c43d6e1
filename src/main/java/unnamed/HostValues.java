/*
 * The single entry point for writing a host value into a document's state. The key itself decides
 * how the value is stored, through applyTo.
 */
package unnamed;

/**
 * Writes host values into the state that a widget's document reads.
 */
public final class HostValues {
    private HostValues() {
    }

    /** Writes the value under the key's name; a null value is written as null. */
    public static void put(TelemetryRegistry state, HostValue key, Object value) {
        key.applyTo(state, value);
    }
}
