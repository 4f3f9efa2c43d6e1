// Stand-in for the protobuf-lite runtime built into the program under a rewritten name: the list of
// a repeated field (Internal.ProtobufList), which can be frozen once its message is built.
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface ProtoList<E> extends List<E>, RandomAccess {
    boolean isMutable();

    /** Freezes the list; later changes throw UnsupportedOperationException. */
    void makeImmutable();

    /** A mutable list with the same elements. */
    ProtoList<E> mutableCopyWithCapacity(int capacity);
}
