/*
 * Gathers small static helpers: three that place a value after a prefix, and two enum-number
 * lookups that both delegate to ProtoEnums.forNumber.
 */
package unnamed;

/**
 * Small helpers kept under one name: the string concatenations that several callers share (prefix
 * first, then the value) and the number lookups of two proto enums.
 *
 * <p>An enum lookup answers the constant as its position plus one, 0 for a number it does not
 * know, as the message getters read it (0 there falls back to the first constant). The constants
 * of these enums are not visible to their callers, so every number from 0 up is taken as its own
 * constant and only negative numbers are unknown.
 */
public final class Strings {
    private Strings() {
    }

    public static String concat(Object value, String prefix) {
        // Null prints as "null"; any other object goes through its toString.
        return prefix + value;
    }

    public static String format(Object value, String prefix) {
        // Same result as concat; no format specifiers are read from prefix.
        return prefix + value;
    }

    public static String withPrefix(int value, String prefix) {
        return prefix + value;
    }

    /** ScaleMode's value_. */
    public static int scaleModeForNumber(int number) {
        // Both lookups share ProtoEnums.forNumber, so they answer the same for the same number.
        return ProtoEnums.forNumber(number);
    }

    /** ParentBound's snapTo_. */
    public static int snapToForNumber(int number) {
        return ProtoEnums.forNumber(number);
    }
}
