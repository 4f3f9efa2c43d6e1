// Stand-in for the desugared JDK's (j$) companion of Consumer's default methods, which classes that
// implement Consumer call from their own andThen. Written out here, as the JDK's default does.
package j$.util.function;

import java.util.Objects;
import java.util.function.Consumer;

public final class Consumer$_CC {
    private Consumer$_CC() {}

    public static <T> Consumer<T> $default$andThen(Consumer<T> self, Consumer<? super T> after) {
        Objects.requireNonNull(after);
        return t -> {
            self.accept(t);
            after.accept(t);
        };
    }
}
