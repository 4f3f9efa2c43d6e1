// Stand-in for Guava's shared empty ImmutableList, under the names the callers read it by.
package unnamed;

public final class SingletonImmutableList {
    /** The empty immutable list. */
    public static final ImmutableList EMPTY = RegularImmutableList.EMPTY;
    /** The same list. */
    public static final ImmutableList instance = EMPTY;

    private SingletonImmutableList() {}
}
