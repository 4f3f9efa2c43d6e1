// Stand-in for the protobuf-lite runtime built into the program under a rewritten name: the
// read-only view that every generated message implements (MessageLiteOrBuilder).
package unnamed;

public interface ProtoMessageOrBuilder {
}
