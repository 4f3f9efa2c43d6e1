package unnamed;

/** A string concatenation that callers share: the prefix, the value, then the suffix. */
public final class Texts {
    private Texts() {
    }

    public static String surround(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
