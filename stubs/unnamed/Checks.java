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

    static String format(String template, Object... args) {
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
