// Stand-in for the desugared JDK's (j$) companion of Predicate's default methods, which classes
// that implement Predicate call from their own and/or/negate. Written out here, as the JDK's
// defaults do.
package j$.util.function;

import java.util.Objects;
import java.util.function.Predicate;

public final class Predicate$_CC {
    private Predicate$_CC() {}

    public static <T> Predicate<T> $default$and(Predicate<T> self, Predicate<? super T> other) {
        Objects.requireNonNull(other);
        return t -> self.test(t) && other.test(t);
    }

    public static <T> Predicate<T> $default$or(Predicate<T> self, Predicate<? super T> other) {
        Objects.requireNonNull(other);
        return t -> self.test(t) || other.test(t);
    }

    public static <T> Predicate<T> $default$negate(Predicate<T> self) {
        return t -> !self.test(t);
    }
}
