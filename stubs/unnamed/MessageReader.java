// Stand-in for Square Wire's com.squareup.wire.ProtoReader under the name the WearWidget*Proto
// adapters and DoubleArrayAdapter read with; hands each call on to the real reader. Like Kotlin
// code, it throws Wire's IOExceptions without declaring them.
package unnamed;

import com.squareup.wire.ProtoReader;

import java.io.IOException;

public final class MessageReader {
    public final ProtoReader reader;

    public MessageReader(ProtoReader reader) {
        this.reader = reader;
    }

    public long beginMessage() {
        try {
            return reader.beginMessage();
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    /** The next field's tag, or -1 at the end of the message. */
    public int nextTag() {
        try {
            return reader.nextTag();
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    /** Ends the message begun with token and gives the unknown fields read on the way. */
    public ByteData endMessage(long token) {
        try {
            return ByteData.of(reader.endMessageAndGetUnknownFields(token));
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    /** Reads the current field as an unknown field, kept for endMessage. */
    public void skipField(int tag) {
        reader.readUnknownField(tag);
    }

    public String readString() {
        try {
            return reader.readString();
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    public long readFixed64() {
        try {
            return reader.readFixed64();
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    /** Throws t as it is (checked or not), as Kotlin code does. */
    static RuntimeException rethrow(Throwable t) {
        throw MessageReader.<RuntimeException>sneaky(t);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
