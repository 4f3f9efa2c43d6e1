// Stand-in for Square Wire's com.squareup.wire.ReverseProtoWriter under the name the
// WearWidget*Proto adapters and DoubleArrayAdapter write with; hands each call on to the real
// writer.
package unnamed;

import com.squareup.wire.ReverseProtoWriter;

import okio.ByteString;

public final class ReverseMessageWriter {
    public final ReverseProtoWriter writer;

    public ReverseMessageWriter(ReverseProtoWriter writer) {
        this.writer = writer;
    }

    public void writeBytes(ByteString value) {
        writer.writeBytes(value);
    }

    public void writeFixed64(long value) {
        writer.writeFixed64(value);
    }
}
