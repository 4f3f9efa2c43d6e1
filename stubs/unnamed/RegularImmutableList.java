// Stand-in for Guava's RegularImmutableList: the array-backed immutable list that every factory
// and builder here returns.
package unnamed;

import java.util.Arrays;

public final class RegularImmutableList<E> extends AtomEncoder<E> {
    static final RegularImmutableList<Object> EMPTY = new RegularImmutableList<>(new Object[0]);

    private final Object[] array;
    public final int size;

    private RegularImmutableList(Object[] array) {
        this.array = array;
        this.size = array.length;
    }

    /** A list over the first length elements of the array, copied; null elements throw. */
    static <E> RegularImmutableList<E> copying(Object[] elements, int length) {
        return owning(Arrays.copyOf(elements, length));
    }

    /** A list over the array itself, which no one else may change; null elements throw. */
    @SuppressWarnings("unchecked")
    static <E> RegularImmutableList<E> owning(Object[] array) {
        for (int i = 0; i < array.length; i++) {
            if (array[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return array.length == 0 ? (RegularImmutableList<E>) EMPTY : new RegularImmutableList<>(array);
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be less than size (" + size + ")");
        }
        return (E) array[index];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Object[] toArray() {
        return Arrays.copyOf(array, size);
    }
}
