// Stand-in for Guava's Preconditions under its short kept name: f is checkArgument, k is checkState.
package unnamed;

public final class azg {
    private azg() {}

    /** Throws IllegalArgumentException with the message when !expression. */
    public static void f(boolean expression, String message) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    /** Throws IllegalStateException with the message when !expression. */
    public static void k(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
