// Stand-in for AndroidX Collection's iterator of a small set (ArraySet's iterator), kept under this
// second name: the CompactSetIterator of a TileKeySet.
package unnamed;

public final class TileKeyIterator extends CompactSetIterator {
    public TileKeyIterator(TileKeySet set) {
        super(set);
    }
}
