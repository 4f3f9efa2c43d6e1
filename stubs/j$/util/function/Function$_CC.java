// Stand-in for the desugared JDK's (j$) companion of Function's default methods, which classes that
// implement Function call from their own andThen/compose. Written out here, as the JDK's defaults do.
package j$.util.function;

import java.util.Objects;
import java.util.function.Function;

public final class Function$_CC {
    private Function$_CC() {}

    public static <T, R, V> Function<T, V> $default$andThen(
            Function<T, R> self, Function<? super R, ? extends V> after) {
        Objects.requireNonNull(after);
        return t -> after.apply(self.apply(t));
    }

    public static <T, R, V> Function<V, R> $default$compose(
            Function<T, R> self, Function<? super V, ? extends T> before) {
        Objects.requireNonNull(before);
        return v -> self.apply(before.apply(v));
    }
}
