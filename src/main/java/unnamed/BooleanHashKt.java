/*
 * Stateless static helpers. They cover Boolean hashes, strings built from a prefix, a value and a
 * suffix, path segment names with a range check, a field-updater compare-and-set, and a number
 * lookup passed on to ProtoEnums. Segment types count from 1, so type t is named at index t - 1,
 * and 0 means no type.
 */
package unnamed;

import android.net.Uri;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Small helpers kept under one name: the string concatenations that several callers share, the
 * hash codes of data-class fields, the names and verbs of path segment types, a compare-and-set,
 * and one proto enum's number lookup.
 */
public final class BooleanHashKt {
    /** Segment type names by type: 1 move, 2 line, 3 quadratic, 4 conic, 5 cubic, 6 close, 7 done. */
    private static final String[] SEGMENT_TYPE_NAMES = {
        "Move", "Line", "Quadratic", "Conic", "Cubic", "Close", "Done"
    };

    private BooleanHashKt() {
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false.
     */
    public static int hash(boolean value) {
        return Boolean.hashCode(value);
    }

    /**
     * The value comes first among the parameters but last in the result: (7, "id ") gives "id 7".
     */
    public static String appendInt(int value, String prefix) {
        return prefix + value;
    }

    /**
     * Gives the same result as the three-argument format: (2, "[", "]") gives "[2]".
     */
    public static String concat(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String format(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** prefix, first, middle, second: "at index 3 of 5" from (5, 3, "at index ", " of "). */
    public static String format(int second, int first, String prefix, String middle) {
        return prefix + first + middle + second;
    }

    public static String surround(String value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String wrapMessage(String value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String wrapUriMessage(Uri uri, String prefix, String suffix) {
        return prefix + uri + suffix;
    }

    /**
     * The verb of a segment type as the path warp switches on it (position plus one: 1 move, 2
     * line, 3 quadratic, 4 conic, 5 cubic, 6 close, 7 done); the raw types already count so.
     */
    public static int verbOrdinal(int segmentType) {
        // Types 1 to 7 pass through unchanged; 0, negative numbers and 8 or more throw.
        if (segmentType < 1 || segmentType > SEGMENT_TYPE_NAMES.length) {
            throw new IllegalArgumentException("Unknown segment type " + segmentType);
        }
        return segmentType;
    }

    /** The name of a segment type, or null for 0 (no type). */
    public static String segmentTypeName(int segmentType) {
        // 0 is caught here because verbOrdinal would reject it; 5 maps to index 4, which is
        // "Cubic".
        if (segmentType == 0) {
            return null;
        }
        return SEGMENT_TYPE_NAMES[verbOrdinal(segmentType) - 1];
    }

    public static void throwUnsupportedOperation() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * True only when the owner's field still held expected, compared by identity, and has now been
     * set to updated.
     */
    public static boolean compareAndSwap(AtomicReferenceFieldUpdater updater, Object owner, Object expected, Object updated) {
        return updater.compareAndSet(owner, expected, updated);
    }

    /**
     * Whether a call that failed on an unknown interface descriptor may be retried: only when the
     * failure names no descriptor (a blank one), since a named one will not change on retry.
     */
    public static boolean isRetryable(String descriptor) {
        // trim strips leading and trailing characters up to the space, so "", "  " and a lone tab
        // all count as blank.
        return descriptor.trim().isEmpty();
    }

    /** Scale's value_: see ProtoEnums. */
    public static int forNumber(int number) {
        return ProtoEnums.forNumber(number);
    }
}
