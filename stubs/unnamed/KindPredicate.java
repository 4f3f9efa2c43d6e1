// Stand-in for the layout-rendering library (a renderer): tests of the dynamic-data pipeline, one per kind:
// 1 a node that follows a state, 5 an animated entry with a controller, 7 a binding with a
// content-update animation that has an exit transition, 8 a binding whose animation has an enter transition.
package unnamed;

import java.util.function.Predicate;

public final class KindPredicate implements Predicate {
    private final int kind;

    public KindPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object obj) {
        switch (kind) {
            case 1:
                return obj instanceof StateNode;
            case 5:
                return obj instanceof AnimatedEntry && ((AnimatedEntry) obj).controller != null;
            case 7: {
                ContentUpdateAnimation source = ((PosBinding) obj).source;
                return source != null && source.hasExitTransition();
            }
            case 8: {
                ContentUpdateAnimation source = ((PosBinding) obj).source;
                return source != null && source.hasEnterTransition();
            }
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
