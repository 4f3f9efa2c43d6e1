// Stand-in for Guava's Iterators.PeekingImpl: an iterator that can look at its next element without
// taking it.
package unnamed;

import java.util.Iterator;

public final class PeekingIterator<E> implements Iterator<E> {
    public final Iterator<? extends E> iterator;
    public boolean hasPeeked;
    public E peekedElement;

    public PeekingIterator(Iterator<? extends E> iterator) {
        this.iterator = iterator;
    }

    @Override
    public boolean hasNext() {
        return hasPeeked || iterator.hasNext();
    }

    @Override
    public E next() {
        if (!hasPeeked) {
            return iterator.next();
        }
        E result = peekedElement;
        hasPeeked = false;
        peekedElement = null;
        return result;
    }

    /** The element that next() would return, left in place. */
    public E peek() {
        if (!hasPeeked) {
            peekedElement = iterator.next();
            hasPeeked = true;
        }
        return peekedElement;
    }

    @Override
    public void remove() {
        if (hasPeeked) {
            throw new IllegalStateException("Can't remove after you've peeked at next");
        }
        iterator.remove();
    }
}
