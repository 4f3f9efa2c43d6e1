// Stand-in for AndroidX Collection's iterator of a small set (ArraySet's iterator), kept under this
// second name.
package unnamed;

import java.util.Iterator;

public final class TileKeyIterator implements Iterator {
    private final Iterator elements;

    public TileKeyIterator(TileKeySet set) {
        this.elements = set.iterator();
    }

    @Override
    public boolean hasNext() {
        return elements.hasNext();
    }

    @Override
    public Object next() {
        return elements.next();
    }

    @Override
    public void remove() {
        elements.remove();
    }
}
