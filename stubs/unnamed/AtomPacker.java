// Stand-in for Guava's ImmutableList under another kept name: the fixed-arity factories of the
// atom parameter lists (a type byte, then the atom's values in order).
package unnamed;

public final class AtomPacker {
    private AtomPacker() {}

    /** The list of the five elements. */
    public static ImmutableCallableList<Object> packFour(Object e1, Object e2, Object e3, Object e4, Object e5) {
        return ImmutableCallableList.ofFive(e1, e2, e3, e4, e5);
    }

    /** The list of the seven elements. */
    public static ImmutableCallableList<Object> packSix(Object e1, Object e2, Object e3, Object e4, Object e5,
            Object e6, Object e7) {
        return ImmutableCallableList.ofSeven(e1, e2, e3, e4, e5, e6, e7);
    }

    /** The list of the eight elements. */
    public static ImmutableCallableList<Object> packSixWithFlag(Object e1, Object e2, Object e3, Object e4,
            Object e5, Object e6, Object e7, Object e8) {
        return ImmutableCallableList.ofEight(e1, e2, e3, e4, e5, e6, e7, e8);
    }
}
