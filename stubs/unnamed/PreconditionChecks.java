// Stand-in for Guava's Preconditions under another kept name (Checks holds more of it):
// checkArgument and checkState with a plain message.
package unnamed;

public final class PreconditionChecks {
    private PreconditionChecks() {}

    /** Throws IllegalArgumentException with the message when !expression. */
    public static void checkArgument(boolean expression, String message) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    /** Throws IllegalStateException with the message when !expression. */
    public static void checkState(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
