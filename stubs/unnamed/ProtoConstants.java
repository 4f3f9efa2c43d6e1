// Stand-in for the protobuf-lite runtime built into the program under a rewritten name: the list
// that repeated fields hold (ProtobufArrayList), with the shared empty, frozen list.
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;

public final class ProtoConstants<E> extends AbstractList<E> implements ResourceIdList<E> {
    public static final ProtoConstants EMPTY_LIST = new ProtoConstants(new ArrayList<>(0), false);

    private final ArrayList<E> elements;
    private boolean mutable;

    private ProtoConstants(ArrayList<E> elements, boolean mutable) {
        this.elements = elements;
        this.mutable = mutable;
    }

    /** A new, mutable, empty list. */
    public ProtoConstants() {
        this(new ArrayList<>(), true);
    }

    @Override
    public boolean isMutable() {
        return mutable;
    }

    @Override
    public void makeImmutable() {
        mutable = false;
    }

    @Override
    public ProtoConstants<E> mutableCopyWithCapacity(int capacity) {
        ArrayList<E> copy = new ArrayList<>(Math.max(capacity, elements.size()));
        copy.addAll(elements);
        return new ProtoConstants<>(copy, true);
    }

    /**
     * Only set, add, addAll and remove(int) call this, so clear() on a frozen empty list passes
     * silently here, whereas protobuf's AbstractProtobufList checks mutability in clear() as well
     * and throws UnsupportedOperationException.
     */
    private void ensureMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public E get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public E set(int index, E element) {
        ensureMutable();
        return elements.set(index, element);
    }

    @Override
    public void add(int index, E element) {
        ensureMutable();
        elements.add(index, element);
        modCount++;
    }

    @Override
    public boolean addAll(Collection<? extends E> c) {
        ensureMutable();
        modCount++;
        return elements.addAll(c);
    }

    @Override
    public E remove(int index) {
        ensureMutable();
        modCount++;
        return elements.remove(index);
    }
}
