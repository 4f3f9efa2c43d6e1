/*
 * Predicates picked by kind. Kind 1 is a type test and kind 5 requires a non-null controller.
 * Kinds 7 and 8 read the binding's content-update animation and are false when the binding has
 * none. Any other kind throws when tested.
 */
package unnamed;

import java.util.function.Predicate;

/**
 * Tests of the dynamic-data pipeline, chosen by kind (merged lambdas).
 * <ul>
 *   <li>1: (ActionConsumer) a node of a bound expression that follows a state, the ones that are
 *       paused or resumed.
 *   <li>5: (PosBinding.applyPriority) an animated entry that has an animation controller.
 *   <li>7: (DynamicDataPipeline) a binding whose content-update animation has an exit transition.
 *   <li>8: (DynamicDataPipeline) a binding whose content-update animation has an enter transition.
 * </ul>
 */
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
                // The instanceof check makes anything that is not an entry test false instead of
                // throwing.
                return obj instanceof AnimatedEntry && ((AnimatedEntry) obj).controller != null;
            case 7: {
                // A binding without a content-update animation fails the test rather than
                // throwing.
                ContentUpdateAnimation source = ((PosBinding) obj).source;
                return source != null && source.hasExitTransition();
            }
            case 8: {
                ContentUpdateAnimation source = ((PosBinding) obj).source;
                return source != null && source.hasEnterTransition();
            }
            default:
                // An unknown kind fails on its first test, not at construction.
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
