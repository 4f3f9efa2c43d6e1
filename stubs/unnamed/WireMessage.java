// Stand-in for Okio's okio.ByteString in its Wire role (a message's unknown-field bytes, which a
// forward writer copies into its buffer); extends the real ByteString.
package unnamed;

import okio.ByteString;

public class WireMessage extends ByteString {
    public WireMessage(byte[] data) {
        super(data);
    }

    public final int getSize() {
        return size();
    }

    /** Copies the first byteCount bytes into sink. */
    public final void writeTo(SinkBuffer sink, int byteCount) {
        for (int i = 0; i < byteCount; i++) {
            sink.writeByte(getByte(i));
        }
    }
}
