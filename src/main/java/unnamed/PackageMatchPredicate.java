/*
 * Tests whether a ComponentName belongs to one package, for use with the manager's per-component
 * filtering. The kind is stored with the package name but does not change what test checks.
 */
package unnamed;

import android.content.ComponentName;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

/**
 * Matches the components of one package (kind 6, the only kind used: PersistLongConsumer and the
 * manager's package changes).
 */
public final class PackageMatchPredicate implements Predicate {
    public final String packageName;
    private final int kind;

    public PackageMatchPredicate(String packageName, int kind) {
        this.packageName = packageName;
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        // Exact, case-sensitive match of the whole package name. A value that is not a
        // ComponentName fails the cast, and null fails with a NullPointerException.
        return ((ComponentName) obj).getPackageName().equals(this.packageName);
    }

    /**
     * and, negate and or hand this predicate to the Predicate$_CC default bodies.
     */
    public final Predicate and(Predicate other) {
        return Predicate$_CC.$default$and(this, other);
    }

    public final Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public final Predicate or(Predicate other) {
        return Predicate$_CC.$default$or(this, other);
    }
}
