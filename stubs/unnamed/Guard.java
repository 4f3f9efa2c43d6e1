// Stand-in for Guava's Preconditions as the flag store's data-store setup calls it under this kept
// name (the name also stands for an instance holder elsewhere, whose members are not here).
package unnamed;

public class Guard {
    /** Throws IllegalArgumentException with the template's %s filled by args when !expression. */
    public static void checkArgument(boolean expression, String template, Object... args) {
        Checks.checkArgument(expression, template, args);
    }

    /** Throws NullPointerException when the reference is null, else returns it. */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /** Throws IllegalStateException with the message when !expression. */
    public static void checkState(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
