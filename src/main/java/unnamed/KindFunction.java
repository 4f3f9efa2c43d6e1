/*
 * A Function picked by kind. Only kind 18 is defined: it maps an animated entry to its controller,
 * which may be null.
 */
package unnamed;

import java.util.function.Function;

/**
 * Maps of the dynamic-data pipeline, chosen by kind (merged lambdas).
 * <ul>
 *   <li>18: (PosBinding.applyPriority) an animated entry to its animation controller, whose
 *       status then decides whether it starts.
 * </ul>
 */
public final class KindFunction implements Function {
    private final int kind;

    public KindFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        if (kind == 18) {
            return ((AnimatedEntry) obj).controller;
        }
        // Any other kind throws IllegalArgumentException when applied, not when built.
        throw new IllegalArgumentException("kind " + kind);
    }
}
