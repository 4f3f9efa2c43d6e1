// Stand-in for the layout-rendering library (a renderer): maps of the dynamic-data pipeline, one per kind:
// 18 an animated entry to its animation controller.
package unnamed;

import java.util.function.Function;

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
        throw new IllegalArgumentException("kind " + kind);
    }
}
