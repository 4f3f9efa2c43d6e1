// Stand-in for outside static checks kept under one name (Guava's Preconditions and Kotlin's
// Intrinsics): the members that the project calls.
package unnamed;

public final class Checks {
    private Checks() {}

    /** Throws IllegalArgumentException with the template's %s filled by args when !expression. */
    public static void checkArgument(boolean expression, String template, Object... args) {
        if (!expression) {
            throw new IllegalArgumentException(format(template, args));
        }
    }

    /** Throws IllegalStateException when !expression. */
    public static void check(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /** Objects.equals: both null, or first.equals(second). */
    public static boolean areEqual(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }

    /** Throws Kotlin's UninitializedPropertyAccessException for the lateinit property named. */
    public static void throwUninitialized(String propertyName) {
        throw new kotlin.UninitializedPropertyAccessException(
                "lateinit property " + propertyName + " has not been initialized");
    }

    /** True for null and for a string of whitespace only (the empty string included). */
    public static boolean isBlank(String string) {
        // Kotlin's isBlank tests Char.isWhitespace, but trim drops only chars up to U+0020, so an
        // em space counts here as text.
        return string == null || string.trim().isEmpty();
    }

    static String format(String template, Object... args) {
        // Guava's lenientFormat prints a null template as null, but here a null template throws
        // NullPointerException.
        StringBuilder out = new StringBuilder();
        int start = 0;
        int i = 0;
        while (i < args.length) {
            int at = template.indexOf("%s", start);
            if (at < 0) {
                break;
            }
            out.append(template, start, at).append(args[i++]);
            start = at + 2;
        }
        out.append(template, start, template.length());
        if (i < args.length) {
            out.append(" [").append(args[i++]);
            while (i < args.length) {
                out.append(", ").append(args[i++]);
            }
            out.append(']');
        }
        return out.toString();
    }
}
