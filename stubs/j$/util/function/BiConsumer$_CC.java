// Stand-in for the desugared JDK's (j$) companion of BiConsumer's default methods, which classes
// that implement BiConsumer call from their own andThen. Written out here, as the JDK's default does.
package j$.util.function;

import java.util.Objects;
import java.util.function.BiConsumer;

public final class BiConsumer$_CC {
    private BiConsumer$_CC() {}

    public static <T, U> BiConsumer<T, U> $default$andThen(
            BiConsumer<T, U> self, BiConsumer<? super T, ? super U> after) {
        Objects.requireNonNull(after);
        return (t, u) -> {
            self.accept(t, u);
            after.accept(t, u);
        };
    }
}
