// Stand-in for Guava's ImmutableList.Builder: collects elements, then builds an immutable list.
package unnamed;

import java.util.Arrays;

public final class ImmutableListBuilder<E> {
    private Object[] contents;
    private int size;

    /** A builder sized for the given number of elements. */
    public ImmutableListBuilder(int expectedSize) {
        this.contents = new Object[Math.max(expectedSize, 1)];
    }

    /** A builder of the default size (the argument is an unused marker; callers pass null). */
    public ImmutableListBuilder(Object unused) {
        this(ImmutableCallableList.DEFAULT_SIZE);
    }

    /** Adds the element; a null element throws NullPointerException. */
    public ImmutableListBuilder<E> add(E element) {
        if (element == null) {
            throw new NullPointerException("at index " + size);
        }
        if (size == contents.length) {
            contents = Arrays.copyOf(contents, contents.length * 2);
        }
        contents[size++] = element;
        return this;
    }

    /** The list of the elements added so far; the builder can go on adding. */
    public AtomEncoder<E> build() {
        return RegularImmutableList.copying(contents, size);
    }

    /** The list of the elements added so far, leaving the builder empty. */
    public AtomEncoder<E> buildEmpty() {
        AtomEncoder<E> built = build();
        Arrays.fill(contents, 0, size, null);
        size = 0;
        return built;
    }
}
