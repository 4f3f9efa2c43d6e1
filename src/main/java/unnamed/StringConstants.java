/*
 * Joins a text and an int for log messages.
 */
package unnamed;

/**
 * Builds the renderer's log messages from a fixed text and a value.
 */
public final class StringConstants {
    private StringConstants() {
    }

    /** The text followed by the value, e.g. ("Unknown Params type: ", 9) gives "Unknown Params type: 9". */
    public static String getStringPrimitive(int value, String text) {
        // A negative value keeps its sign, so -1 gives text followed by "-1".
        return text + value;
    }
}
