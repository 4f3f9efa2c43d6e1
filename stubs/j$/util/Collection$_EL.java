// Stand-in for the desugared JDK's (j$) dispatch helper for Collection's default methods; hands on
// to the JDK's Collection.
package j$.util;

import java.util.Collection;
import java.util.stream.Stream;

public final class Collection$_EL {
    private Collection$_EL() {}

    public static <E> Stream<E> stream(Collection<E> collection) {
        return collection.stream();
    }
}
