// Stand-in for the protobuf-lite runtime built into the program under a rewritten name: the
// generated-message type with its static parse helpers (GeneratedMessageLite statics).
package unnamed;

import java.util.Arrays;

public interface GeneratedMessage extends MessageBase {
    /** Parses the first length bytes into a new message of defaultInstance's type. */
    static GeneratedMessage parsePartialFrom(ProtoBase defaultInstance, byte[] bytes, int length,
            ExtensionRegistry registry) throws InvalidProtocolException {
        byte[] data = length == bytes.length ? bytes : Arrays.copyOf(bytes, length);
        return RawMessageInfo.parse(defaultInstance, data);
    }

    /** proto3 messages have no required fields, so every parsed message is complete. */
    static GeneratedMessage checkInitialized(GeneratedMessage message) {
        // Protobuf-lite throws for a message that is not initialized; this stub returns it
        // unchecked.
        return message;
    }
}
