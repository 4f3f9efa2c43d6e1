// Stand-in for Okio's okio.ByteString as the Wire-generated WearWidget*Proto files use it (their
// unknown fields); extends the real ByteString, so Wire takes it as is.
package unnamed;

import okio.ByteString;

public final class ByteData extends WireMessage {
    public static final ByteData EMPTY = new ByteData(new byte[0]);

    public ByteData(byte[] data) {
        super(data);
    }

    /** The same bytes as a ByteData (EMPTY when there are none). */
    public static ByteData of(ByteString bytes) {
        if (bytes instanceof ByteData) {
            return (ByteData) bytes;
        }
        return bytes.size() == 0 ? EMPTY : new ByteData(bytes.toByteArray());
    }
}
