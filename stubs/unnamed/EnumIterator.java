// Stand-in for the iterator of Kotlin's kotlin.collections.AbstractList as the project walks an
// enum-entries list with it.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class EnumIterator implements Iterator<Object> {
    private final ValueList list;
    private int index;

    public EnumIterator(ValueList list) {
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return index < list.count();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(index++);
    }
}
