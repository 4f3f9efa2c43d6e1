/*
 * Serves as one predicate with two behaviours chosen by kind at construction. Kinds 3 and 4 treat
 * the captured object as a ComponentName and the tested value as a prefix string. Every other kind
 * treats the captured object as a Map and tests for a key.
 */
package unnamed;

import android.content.ComponentName;

import java.util.Map;
import java.util.function.Predicate;

/**
 * The predicates of the theme classes, one kind each: 2 and 8, whether the map holds the tested
 * name as a key (a style name, a font set name); 3 and 4, whether the component's package starts
 * with the tested prefix.
 */
public final class PackageMatcher implements Predicate {
    private final Object captured;
    private final int kind;

    public PackageMatcher(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        switch (kind) {
            case 3:
            case 4:
                // Example: a component of package "a.b.c" tested with "a.b" gives true, with "a.c"
                // false; the empty prefix matches every package.
                return ((ComponentName) captured).getPackageName().startsWith((String) value);
            default:
                // Any kind other than 3 or 4 lands here, so the captured object must be a Map or
                // the cast fails.
                return ((Map) captured).containsKey(value);
        }
    }
}
