/*
 * Accepts a component when the manager's package info for it reports the stored uid;
 * PermissionsChangeListener uses it to pick the entries of the app whose permissions changed. and,
 * negate and or delegate to the standard default implementations.
 */
package unnamed;

import android.content.ComponentName;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class StateMatchPredicate implements Predicate {
    public final ProtoTilesManagerImpl manager;
    public final int uid;

    public StateMatchPredicate(ProtoTilesManagerImpl manager, int uid) {
        this.manager = manager;
        this.uid = uid;
    }

    public final Predicate and(Predicate other) {
        return Predicate$_CC.$default$and(this, other);
    }

    public final Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public final Predicate or(Predicate other) {
        return Predicate$_CC.$default$or(this, other);
    }

    @Override
    public final boolean test(Object obj) {
        return this.manager.getPackageInfo((ComponentName) obj).uid == this.uid;
    }
}
