// Stand-in for Guava's SingletonImmutableSet: the immutable set of one non-null element.
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Objects;

public final class SingleElementSet<E> extends ImmutableSet<E> {
    private final E element;

    public SingleElementSet(E element) {
        this.element = Objects.requireNonNull(element);
    }

    @Override
    public boolean contains(Object object) {
        return element.equals(object);
    }

    @Override
    public Iterator<E> iterator() {
        return Collections.singleton(element).iterator();
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public int hashCode() {
        return element.hashCode();
    }

    @Override
    public String toString() {
        return "[" + element + "]";
    }
}
