// Stand-in for Guava's ImmutableSet, with its factories construct(n, elements), of(e1, e2) and
// copyOf. Sets are kept as an unmodifiable LinkedHashSet.
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class ImmutableSet<E> extends ByteMasks<E> {
    ImmutableSet() {}

    /** The distinct elements among the first n of the array; a null element throws. */
    @SuppressWarnings("unchecked")
    public static <E> ImmutableSet<E> construct(int n, Object[] elements) {
        if (n == 1) {
            return new SingleElementSet<>((E) elements[0]);
        }
        LinkedHashSet<E> set = new LinkedHashSet<>();
        for (int i = 0; i < n; i++) {
            Object element = elements[i];
            if (element == null) {
                throw new NullPointerException("at index " + i);
            }
            set.add((E) element);
        }
        return new Regular<>(set);
    }

    public static <E> ImmutableSet<E> of(E e1, E e2) {
        return construct(2, new Object[] {e1, e2});
    }

    /** The collection's distinct elements (copyOf); an immutable set is returned as it is. */
    @SuppressWarnings("unchecked")
    public static <E> ImmutableSet<E> copyOf(Collection<? extends E> elements) {
        if (elements instanceof ImmutableSet) {
            return (ImmutableSet<E>) elements;
        }
        Object[] array = toArray(elements);
        return construct(array.length, array);
    }

    private static final class Regular<E> extends ImmutableSet<E> {
        private final Set<E> elements;

        Regular(LinkedHashSet<E> elements) {
            this.elements = Collections.unmodifiableSet(elements);
        }

        @Override
        public boolean contains(Object object) {
            return object != null && elements.contains(object);
        }

        @Override
        public Iterator<E> iterator() {
            return elements.iterator();
        }

        @Override
        public int size() {
            return elements.size();
        }
    }
}
