/*
 * Mutable counters filled while walking an expression: the distinct names seen, a count, the
 * largest depth and value recorded, and two flags. recordDepth checks its argument before updating
 * maxDepth, so it never raises maxDepth above 50.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * Counters collected while checking expressions.
 */
public final class ExpressionStats {
    public final Set names = new HashSet();
    public int count = 0;
    public int maxDepth = 0;
    public boolean flagged = false;
    public boolean secondaryFlag = false;
    public long maxValue = 0;

    public final void addName(String name) {
        names.add(name);
    }

    public final void incrementCount() {
        count++;
    }

    public final void setFlagged() {
        flagged = true;
    }

    public final void recordMax(long value) {
        maxValue = Math.max(value, maxValue);
    }

    public final void recordDepth(int depth) {
        // A depth of exactly 50 is accepted, while 51 throws IllegalArgumentException.
        if (depth > 50) {
            throw new IllegalArgumentException("Expression depth exceeds the maximum limit: 50");
        }
        maxDepth = Math.max(depth, maxDepth);
    }
}
