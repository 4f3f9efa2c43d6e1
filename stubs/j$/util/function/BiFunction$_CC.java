// Stand-in for the desugared JDK's (j$) companion of BiFunction's default methods, which classes
// that implement BiFunction call from their own andThen. Written out here, as the JDK's default does.
package j$.util.function;

import java.util.Objects;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class BiFunction$_CC {
    private BiFunction$_CC() {}

    public static <T, U, R, V> BiFunction<T, U, V> $default$andThen(
            BiFunction<T, U, R> self, Function<? super R, ? extends V> after) {
        Objects.requireNonNull(after);
        return (t, u) -> after.apply(self.apply(t, u));
    }
}
