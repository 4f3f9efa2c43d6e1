/*
 * Joins three strings into one.
 */
package unnamed;

/** A string concatenation that callers share: the prefix, the value, then the suffix. */
public final class StringHelpers {
    private StringHelpers() {
    }

    public static String surround(String value, String prefix, String suffix) {
        // A null argument prints as "null"; nothing is inserted between the three parts.
        return prefix + value + suffix;
    }
}
