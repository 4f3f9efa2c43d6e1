/*
 * Maps stored enum numbers to constant positions for the int value messages.
 */
package unnamed;

/**
 * Number lookups of the proto enums that the int value messages (FirstIntValue ... FourthIntValue)
 * hold. A lookup answers the constant as its position plus one, 0 for a number it does not know;
 * the getters read 0 as the first constant. The constants of these enums are not visible to their
 * callers, so every number from 0 up is taken as its own constant and only negative numbers are
 * unknown.
 */
public final class ProtoEnums {
    private ProtoEnums() {
    }

    static int forNumber(int number) {
        // Example: 0 gives 1, 5 gives 6, and -1 gives 0, the unknown marker.
        return number >= 0 ? number + 1 : 0;
    }

    /** FirstIntValue, ThirdIntValue and FourthIntValue. */
    public static int decodeValue(int number) {
        // decodeValue and decodeSecond give identical results; both defer to forNumber.
        return forNumber(number);
    }

    /** SecondIntValue. */
    public static int decodeSecond(int number) {
        return forNumber(number);
    }
}
