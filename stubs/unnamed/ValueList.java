// Stand-in for Kotlin's kotlin.enums.EnumEntriesList (the list behind an enum's entries) as the
// project casts its ENTRIES to it: the enum's values in declaration order, read-only.
package unnamed;

import java.util.Arrays;

public class ValueList extends CountedList implements EntryList {
    private final Enum<?>[] entries;

    public ValueList(Enum<?>[] entries) {
        this.entries = Arrays.copyOf(entries, entries.length);
    }

    @Override
    public final int count() {
        return entries.length;
    }

    @Override
    public final Object get(int index) {
        return entries[index];
    }

    @Override
    public final boolean contains(Object element) {
        if (!(element instanceof Enum)) {
            return false;
        }
        int ordinal = ((Enum<?>) element).ordinal();
        return ordinal < entries.length && entries[ordinal] == element;
    }

    @Override
    public final int indexOf(Object element) {
        return contains(element) ? ((Enum<?>) element).ordinal() : -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        return indexOf(element);
    }
}
