// Stand-in for Guava's shared empty ImmutableList under another kept name.
package unnamed;

public final class EmptyLists {
    /** The empty immutable list. */
    public static final ImmutableList INSTANCE = RegularImmutableList.EMPTY;

    private EmptyLists() {}
}
