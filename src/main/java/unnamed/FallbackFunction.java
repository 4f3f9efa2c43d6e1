/*
 * Adapts a Kotlin Function1 into a java.util.function.Function for kind 2; any other kind throws
 * IllegalStateException on apply.
 */
package unnamed;

import java.util.function.Function;

/**
 * Fallbacks of a failed future, chosen by kind. 2: hands the failure to the target (a Function1)
 * and completes with what it answers.
 */
public final class FallbackFunction implements Function {
    private final Object target;
    private final int kind;

    public FallbackFunction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object apply(Object failure) {
        if (kind != 2) {
            throw new IllegalStateException("FallbackFunction kind " + kind);
        }
        // The failure is passed on unchanged, and what the Function1 returns becomes the fallback
        // value; any exception it throws propagates.
        return ((kotlin.jvm.functions.Function1) target).invoke(failure);
    }
}
