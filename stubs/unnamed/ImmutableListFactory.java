// Stand-in for Guava's ImmutableList under another kept name: its seven-element factory (of).
package unnamed;

public final class ImmutableListFactory {
    private ImmutableListFactory() {}

    /** The list of the seven elements. */
    public static ImmutableCallableList<Object> of(Object e1, Object e2, Object e3, Object e4, Object e5,
            Object e6, Object e7) {
        return ImmutableCallableList.ofSeven(e1, e2, e3, e4, e5, e6, e7);
    }
}
