/*
 * Function whose behaviour is chosen by a kind number; only kind 11 has a body, which yields a new
 * empty list for a path that has none yet.
 */
package unnamed;

import java.util.ArrayList;
import java.util.function.Function;

/**
 * Functions of a path, chosen by kind. 11: a new empty list for a path that has none yet
 * (computeIfAbsent of the paths listed under it).
 */
public final class PathFunction implements Function {
    private final int kind;

    public PathFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object path) {
        // Any kind other than 11 throws IllegalStateException instead of returning.
        if (kind != 11) {
            throw new IllegalStateException("PathFunction kind " + kind + " has no body here");
        }
        // The path argument is ignored; each call returns a new list, so no two paths share one.
        return new ArrayList();
    }
}
