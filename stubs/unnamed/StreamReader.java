// Stand-in for Square Wire's com.squareup.wire.ProtoReader32 (the reader over a byte array) as
// DoubleArrayAdapter reads with it; hands on to the real reader.
package unnamed;

import com.squareup.wire.ProtoReader32;

import java.io.IOException;

public final class StreamReader {
    public final ProtoReader32 reader;

    public StreamReader(ProtoReader32 reader) {
        this.reader = reader;
    }

    public long readFixed64() {
        try {
            return reader.readFixed64();
        } catch (IOException e) {
            throw MessageReader.rethrow(e);
        }
    }
}
