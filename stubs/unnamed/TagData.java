// Stand-in for the protobuf-lite runtime built into the program under a rewritten name: the byte
// string (ByteString) that bytes fields of the messages hold. See ByteSource.
package unnamed;

public final class TagData extends ProtoBytes {
    public static final TagData EMPTY = new TagData(new byte[0]);

    private TagData(byte[] bytes) {
        super(bytes);
    }

    /** A byte string holding a copy of the bytes. */
    public static TagData copyFrom(byte[] bytes) {
        return bytes.length == 0 ? EMPTY : new TagData(bytes.clone());
    }

    /** Wraps bytes that nobody else holds. */
    static TagData wrap(byte[] bytes) {
        return bytes.length == 0 ? EMPTY : new TagData(bytes);
    }
}
