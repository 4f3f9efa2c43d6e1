/*
 * Evaluates a predicate picked by kind and returns a Boolean. An unknown kind throws.
 */
package unnamed;

import java.lang.ref.WeakReference;

/**
 * Predicates over list elements, chosen by kind. Kind 7: the element is a WeakReference whose
 * referent is the target or was collected.
 */
public final class SelectorFunction implements Function1 {
    private final Object target;
    private final int kind;

    public SelectorFunction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object element) {
        switch (this.kind) {
            case 7: {
                Object referent = ((WeakReference) element).get();
                // Returning true for a cleared reference means that a removal driven by this
                // predicate also drops dead entries. For example, [ref(target), cleared,
                // ref(other)] gives true, true, false.
                return referent == null || referent == this.target;
            }
            default:
                throw new IllegalStateException("Unknown SelectorFunction kind " + this.kind);
        }
    }
}
