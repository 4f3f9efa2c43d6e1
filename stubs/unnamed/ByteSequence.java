// Stand-in for the protobuf-lite runtime built into the program under a rewritten name: the byte
// string (ByteString) under the name MessageWriter uses. See ByteSource.
package unnamed;

public abstract class ByteSequence extends ByteSource {
    ByteSequence(byte[] bytes) {
        super(bytes);
    }
}
