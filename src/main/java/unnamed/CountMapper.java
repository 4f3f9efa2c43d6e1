/*
 * Lets an Integer count be used where a ToIntFunction is needed; only kind 5 has a body.
 */
package unnamed;

import java.util.function.ToIntFunction;

/**
 * Maps values to ints, chosen by kind. 5: an Integer count to its value.
 */
public final class CountMapper implements ToIntFunction {
    private final int kind;

    public CountMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final int applyAsInt(Object value) {
        if (kind != 5) {
            throw new IllegalStateException("CountMapper kind " + kind + " has no body here");
        }
        // Unboxing throws NullPointerException for null and the cast throws ClassCastException for
        // a non-Integer.
        return ((Integer) value).intValue();
    }
}
