// Stand-in for the protobuf-lite runtime built into the program under a rewritten name: the shared
// empty list of repeated fields (ProtobufArrayList.emptyList) under the name the flag messages use.
package unnamed;

public final class ProtoListImpl {
    public static final ProtoList EMPTY = ProtoConstants.EMPTY_LIST;

    private ProtoListImpl() {
    }
}
