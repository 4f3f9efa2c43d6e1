// Stand-in for Guava's message formatting (Strings.lenientFormat, which Preconditions uses): each
// %s takes the next argument, and arguments left over are listed in square brackets.
package unnamed;

public final class Preconditions {
    private Preconditions() {}

    public static String format(String template, Object... args) {
        // A null args array becomes one null argument here; Guava's lenientFormat substitutes the
        // text "(Object[])null" instead.
        return Checks.format(String.valueOf(template), args == null ? new Object[] {null} : args);
    }
}
