/*
 * Matches an AnimationController whose animation reports exactly the status given at construction.
 * PosBinding uses it to handle entries one status at a time, and and, negate and or keep the
 * default composition.
 */
package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class StatusPredicate implements Predicate {
    public final int status;

    public StatusPredicate(int status) {
        this.status = status;
    }

    @Override
    public Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override
    public Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    @Override
    public Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        return ((AnimationController) obj).animation.getStatus() == this.status;
    }
}
