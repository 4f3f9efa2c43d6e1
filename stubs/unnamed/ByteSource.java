// Stand-in for the protobuf-lite runtime built into the program under a rewritten name: an
// immutable run of bytes (ByteString). ByteSequence, ProtoBytes and TagData are the same type
// under the names other callers use; TagData holds the bytes.
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;

public abstract class ByteSource {
    final byte[] bytes;

    ByteSource(byte[] bytes) {
        this.bytes = bytes;
    }

    public final int size() {
        return bytes.length;
    }

    public final byte[] toByteArray() {
        return bytes.clone();
    }

    /** The bytes read as text in the given charset. */
    public final String decode(Charset charset) {
        return new String(bytes, charset);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ByteSource && Arrays.equals(bytes, ((ByteSource) other).bytes);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(bytes);
    }

    @Override
    public String toString() {
        // Protobuf's ByteString prints its hash, size and contents, but this prints only lowercase
        // hex in angle brackets: bytes {1, -85} give <01ab>.
        StringBuilder out = new StringBuilder("<");
        for (byte b : bytes) {
            out.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
        }
        return out.append('>').toString();
    }
}
