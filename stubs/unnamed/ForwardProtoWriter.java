// Stand-in for Square Wire's com.squareup.wire.ProtoWriter (the forward writer) as the
// WearWidget*Proto adapters and DoubleArrayAdapter write with it; hands each call on to the real
// writer and, like Kotlin code, throws its IOExceptions without declaring them.
package unnamed;

import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ForwardProtoWriter {
    public final ProtoWriter writer;

    public ForwardProtoWriter(ProtoWriter writer) {
        this.writer = writer;
    }

    /** Writes the bytes as they are (a message's unknown fields). */
    public void writeMessageTo(ByteString value) {
        try {
            writer.writeBytes(value);
        } catch (IOException e) {
            throw MessageReader.rethrow(e);
        }
    }
}
