// Stand-in for Guava's ImmutableList under another kept name (see ImmutableCallableList, which
// holds the factories).
package unnamed;

public abstract class ImmutableList<E> extends ImmutableCallableList<E> {
    ImmutableList() {}
}
