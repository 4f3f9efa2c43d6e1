// Stand-in for the outside class kept under this name (AndroidX Wear's ambient callback name,
// which holds a config type of the flag store and static argument checks): the members that the
// project uses.
package androidx.wear.ambient;

import unnamed.Checks;

public class AmbientModeSupport$AmbientCallback {
    public AmbientModeSupport$AmbientCallback() {}

    /** Throws IllegalArgumentException with the message when !expression. */
    public static void checkArgument(boolean expression, String message) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    /** Throws IllegalArgumentException with the template's %s filled by arg when !expression. */
    public static void checkArgument(boolean expression, String template, Object arg) {
        Checks.checkArgument(expression, template, arg);
    }
}
