/*
 * Adds two ints, with the usual overflow wraparound, for use as a reduction step.
 */
package unnamed;

import java.util.function.IntBinaryOperator;

public final class SumOperator implements IntBinaryOperator {
    @Override
    public final int applyAsInt(int left, int right) {
        return left + right;
    }
}
