/*
 * Function for Map.computeIfAbsent that passes the key to its target, a kotlin Function1, for
 * kinds 6 and 10 and rejects any other kind when applied.
 */
package unnamed;

import java.util.function.Function;

/**
 * The value factories of Map.computeIfAbsent, chosen by kind: both hand the key to the target, a
 * kotlin Function1 (kind 6: a layout listener factory; kind 10: the canvas of a bitmap).
 */
public final class ComputeFunction implements Function {
    private final Object target;
    private final int kind;

    public ComputeFunction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object key) {
        switch (this.kind) {
            case 6:
            case 10:
                // A null answer leaves the map without an entry, by computeIfAbsent's contract.
                return ((kotlin.jvm.functions.Function1) this.target).invoke(key);
            default:
                throw new IllegalStateException("Unknown ComputeFunction kind " + this.kind);
        }
    }
}
