// Stand-in for Guava's ImmutableList under another kept name (see ImmutableCallableList, which
// holds the factories). Under this name the fixed-arity factories were kept with other names:
// ofFive here takes six elements and ofSeven eight.
package unnamed;

public abstract class AtomEncoder<E> extends ImmutableList<E> {
    /** Same as DEFAULT_SIZE (read by callers before they build a list). */
    public static final int defaultCapacity = DEFAULT_SIZE;

    AtomEncoder() {}

    /** The list of the six elements. */
    public static <E> ImmutableCallableList<E> ofFive(E e1, E e2, E e3, E e4, E e5, E e6) {
        return ofSix(e1, e2, e3, e4, e5, e6);
    }

    /** The list of the eight elements. */
    public static <E> ImmutableCallableList<E> ofSeven(E e1, E e2, E e3, E e4, E e5, E e6, E e7, E e8) {
        return ofEight(e1, e2, e3, e4, e5, e6, e7, e8);
    }
}
