// Stand-in for Kotlin's kotlin.collections.AbstractList as AndroidPaintContext reads an enum-entries
// list through it: a read-only list whose size is count().
package unnamed;

import java.util.AbstractList;

public abstract class CountedList extends AbstractList<Object> {
    public abstract int count();

    @Override
    public final int size() {
        return count();
    }
}
