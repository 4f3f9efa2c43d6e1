// Stand-in for the protobuf-lite runtime built into the program under a rewritten name: the shared
// empty map of map fields (MapFieldLite.emptyMapField) under the name the flag messages use.
package unnamed;

public final class ProtoMapImpl {
    public static final ProtoMap EMPTY = ProtoMapField.EMPTY;

    private ProtoMapImpl() {
    }
}
