/*
 * Two concatenation helpers shared by callers.
 */
package unnamed;

/** String concatenations that callers share: the prefix, the value, then any suffix. */
public final class StringUtil {
    private StringUtil() {
    }

    public static String concat(int value, String prefix) {
        // The int is appended in decimal, so concat(7, "id=") gives "id=7".
        return prefix + value;
    }

    public static String surround(String value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
