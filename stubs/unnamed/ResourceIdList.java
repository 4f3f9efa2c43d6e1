// Stand-in for the protobuf-lite runtime built into the program under a rewritten name: the list
// type of the generated messages' repeated fields (Internal.ProtobufList). See ProtoList.
package unnamed;

public interface ResourceIdList<E> extends ProtoList<E> {
}
