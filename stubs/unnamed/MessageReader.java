// Stand-in for Square Wire's com.squareup.wire.ProtoReader under the name the WearWidget*Proto
// adapters read with; hands each call on to the real reader.
package unnamed;

import com.squareup.wire.ProtoReader;

import java.io.IOException;

public final class MessageReader {
    public final ProtoReader reader;

    public MessageReader(ProtoReader reader) {
        this.reader = reader;
    }

    public long beginMessage() throws IOException {
        return reader.beginMessage();
    }

    /** The next field's tag, or -1 at the end of the message. */
    public int nextTag() throws IOException {
        return reader.nextTag();
    }

    /** Ends the message begun with token and gives the unknown fields read on the way. */
    public ByteData endMessage(long token) throws IOException {
        return ByteData.of(reader.endMessageAndGetUnknownFields(token));
    }

    /** Reads the current field as an unknown field, kept for endMessage. */
    public void skipField(int tag) throws IOException {
        reader.readUnknownField(tag);
    }

    public String readString() throws IOException {
        return reader.readString();
    }
}
