// Stand-in for the protobuf-lite runtime built into the program under a rewritten name: the byte
// string (ByteString) under the name the flag messages use. See ByteSource.
package unnamed;

public abstract class ProtoBytes extends ByteSequence {
    public static final ProtoBytes EMPTY = TagData.EMPTY;

    ProtoBytes(byte[] bytes) {
        super(bytes);
    }
}
