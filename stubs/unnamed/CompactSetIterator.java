// Stand-in for AndroidX Collection's iterator of a small set (ArraySet's iterator), kept under this
// name.
package unnamed;

import java.util.Iterator;

public class CompactSetIterator implements Iterator {
    private final Iterator elements;

    public CompactSetIterator(CompactSet set) {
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
