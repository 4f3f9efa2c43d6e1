// Stand-in for the desugared JDK's (j$) dispatch helper for Iterable's default methods; hands on to
// the JDK's Iterable.
package j$.lang;

import java.util.function.Consumer;

public final class Iterable$_EL {
    private Iterable$_EL() {}

    public static <T> void forEach(Iterable<T> iterable, Consumer<? super T> action) {
        iterable.forEach(action);
    }
}
