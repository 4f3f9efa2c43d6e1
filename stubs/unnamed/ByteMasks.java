// Stand-in for Guava's ImmutableSet (kept in the program under this name and as ImmutableSet): an
// unmodifiable set of non-null elements in insertion order. SingleElementSet is the one-element
// form.
package unnamed;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Collection;

public abstract class ByteMasks<E> extends AbstractSet<E> {
    ByteMasks() {}

    @SafeVarargs
    public static <E> ByteMasks<E> of(E... elements) {
        return ImmutableSet.construct(elements.length, elements);
    }

    /** The collection's distinct elements (copyOf); an immutable set is returned as it is. */
    public static <E> ByteMasks<E> fromSet(Collection<? extends E> elements) {
        return ImmutableSet.copyOf(elements);
    }

    static Object[] toArray(Collection<?> elements) {
        return Arrays.copyOf(elements.toArray(), elements.size(), Object[].class);
    }
}
