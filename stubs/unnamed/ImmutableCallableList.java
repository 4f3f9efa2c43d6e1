// Stand-in for Guava's ImmutableList (kept in the program under several names: this one,
// ImmutableList, AtomEncoder; RegularImmutableList is the array-backed form): an unmodifiable list
// of non-null elements. The factories live here and are reachable through every one of the names.
package unnamed;

import java.util.AbstractList;
import java.util.Collection;
import java.util.RandomAccess;

public abstract class ImmutableCallableList<E> extends AbstractList<E> implements RandomAccess {
    /** The capacity a builder starts with when none is given. */
    public static final int DEFAULT_SIZE = 4;
    /** Same as DEFAULT_SIZE (read by callers before they build a list). */
    public static final int initFlag = DEFAULT_SIZE;

    ImmutableCallableList() {}

    @SafeVarargs
    public static <E> ImmutableCallableList<E> of(E... elements) {
        return RegularImmutableList.copying(elements, elements.length);
    }

    public static <E> ImmutableCallableList<E> ofFive(E e1, E e2, E e3, E e4, E e5) {
        return RegularImmutableList.owning(new Object[] {e1, e2, e3, e4, e5});
    }

    public static <E> ImmutableCallableList<E> ofSix(E e1, E e2, E e3, E e4, E e5, E e6) {
        return RegularImmutableList.owning(new Object[] {e1, e2, e3, e4, e5, e6});
    }

    public static <E> ImmutableCallableList<E> ofSeven(E e1, E e2, E e3, E e4, E e5, E e6, E e7) {
        return RegularImmutableList.owning(new Object[] {e1, e2, e3, e4, e5, e6, e7});
    }

    public static <E> ImmutableCallableList<E> ofEight(E e1, E e2, E e3, E e4, E e5, E e6, E e7, E e8) {
        return RegularImmutableList.owning(new Object[] {e1, e2, e3, e4, e5, e6, e7, e8});
    }

    /** A list of the array's elements (copied). */
    public static <E> ImmutableCallableList<E> fromArray(Object[] elements) {
        return RegularImmutableList.copying(elements, elements.length);
    }

    /** The elements in iteration order; an immutable list is returned as it is. */
    @SuppressWarnings("unchecked")
    public static <E> ImmutableCallableList<E> copyOf(Iterable<? extends E> elements) {
        if (elements instanceof ImmutableCallableList) {
            return (ImmutableCallableList<E>) elements;
        }
        if (elements instanceof Collection) {
            Object[] array = ((Collection<?>) elements).toArray();
            return RegularImmutableList.owning(array);
        }
        ImmutableListBuilder<E> builder = new ImmutableListBuilder<>(DEFAULT_SIZE);
        for (E element : elements) {
            builder.add(element);
        }
        return builder.build();
    }
}
