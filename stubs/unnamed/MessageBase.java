// Stand-in for the protobuf-lite runtime built into the program under a rewritten name: the
// message interface (MessageLite), as the result type of a builder's build().
package unnamed;

public interface MessageBase {
    /** The message in the protobuf wire format. */
    byte[] toByteArray();

    /** The length of toByteArray(). */
    int getSerializedSize();
}
