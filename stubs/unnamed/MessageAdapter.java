// Stand-in for Square Wire's com.squareup.wire.ProtoAdapter under the name and method names the
// WearWidget*Proto adapters and DoubleArrayAdapter use: it extends the real ProtoAdapter, and the
// real ProtoAdapter methods hand on to the used names (decode(MessageReader),
// encode(ReverseMessageWriter, ...), encodeWithTags(ProtoWriter, ...)). INT32, INT64, FLOAT and
// STRING hand on to Wire's own scalar adapters.
package unnamed;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;

import java.io.IOException;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class MessageAdapter extends ProtoAdapter<Object> {
    public static final MessageAdapter INT32 =
            new Scalar(FieldEncoding.VARINT, (ProtoAdapter) ProtoAdapter.INT32);
    public static final MessageAdapter INT64 =
            new Scalar(FieldEncoding.VARINT, (ProtoAdapter) ProtoAdapter.INT64);
    public static final MessageAdapter FLOAT =
            new Scalar(FieldEncoding.FIXED32, (ProtoAdapter) ProtoAdapter.FLOAT);
    public static final MessageAdapter STRING =
            new Scalar(FieldEncoding.LENGTH_DELIMITED, (ProtoAdapter) ProtoAdapter.STRING);

    /** The proto syntax the adapter was made with (DoubleArrayAdapter reads it as encoding). */
    public final ProtoSyntax encoding;

    /**
     * fieldEncoding counts from 1 in Wire's order: 1 varint, 2 fixed64, 3 length-delimited,
     * 4 fixed32.
     */
    protected MessageAdapter(int fieldEncoding, TypeHandle type, ProtoSyntax syntax, Object identity) {
        super(FieldEncoding.values()[fieldEncoding - 1], type.kotlinClass(), null,
                syntax == null ? ProtoSyntax.PROTO_2.syntax : syntax.syntax, identity, null);
        this.encoding = syntax;
    }

    /** The same, with the unused source-file argument left out (defaultsMask). */
    protected MessageAdapter(
            int fieldEncoding, TypeHandle type, ProtoSyntax syntax, Object identity, int defaultsMask) {
        this(fieldEncoding, type, syntax, identity);
    }

    private MessageAdapter(FieldEncoding fieldEncoding, ProtoAdapter<Object> wire) {
        super(fieldEncoding, wire.getType(), wire.getTypeUrl(), wire.getSyntax(), wire.getIdentity(),
                wire.getSourceFile());
        this.encoding = wire.getSyntax() == ProtoSyntax.PROTO_3.syntax
                ? ProtoSyntax.PROTO_3 : ProtoSyntax.PROTO_2;
    }

    /** Reads one value. */
    public abstract Object decode(MessageReader reader) throws IOException;

    /** Writes one value into a reverse writer (fields last to first). */
    public abstract void encode(ReverseMessageWriter writer, Object value) throws IOException;

    /** Writes one value forward. */
    public abstract void encodeWithTags(ProtoWriter writer, Object value) throws IOException;

    @Override
    public Object decode(ProtoReader reader) throws IOException {
        return decode(new MessageReader(reader));
    }

    @Override
    public void encode(ReverseProtoWriter writer, Object value) throws IOException {
        encode(new ReverseMessageWriter(writer), value);
    }

    @Override
    public void encode(ProtoWriter writer, Object value) throws IOException {
        encodeWithTags(writer, value);
    }

    /** Writes tag and value into a reverse writer; nothing for a null value. */
    public void encodeWithTag(ReverseMessageWriter writer, int tag, Object value)
            throws IOException {
        encodeWithTag(writer.writer, tag, value);
    }

    /** Writes tag and value forward; nothing for a null value. */
    public final void writeWithTag(ProtoWriter writer, int tag, Object value) throws IOException {
        encodeWithTag(writer, tag, value);
    }

    /**
     * The generated adapters keep no redacted fields, so a redacted copy is the value without its
     * unknown fields, which these adapters cannot rebuild in general.
     */
    @Override
    public Object redact(Object value) {
        throw new UnsupportedOperationException("redact is not supported by " + getClass().getName());
    }

    /** Wire's scalar adapter under this type. */
    private static final class Scalar extends MessageAdapter {
        private final ProtoAdapter<Object> wire;

        Scalar(FieldEncoding fieldEncoding, ProtoAdapter<Object> wire) {
            super(fieldEncoding, wire);
            this.wire = wire;
        }

        @Override
        public int encodedSize(Object value) {
            return wire.encodedSize(value);
        }

        @Override
        public Object decode(MessageReader reader) throws IOException {
            return wire.decode(reader.reader);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            return wire.decode(reader);
        }

        @Override
        public void encode(ReverseMessageWriter writer, Object value) throws IOException {
            wire.encode(writer.writer, value);
        }

        @Override
        public void encode(ReverseProtoWriter writer, Object value) throws IOException {
            wire.encode(writer, value);
        }

        @Override
        public void encodeWithTags(ProtoWriter writer, Object value) throws IOException {
            wire.encode(writer, value);
        }

        @Override
        public Object redact(Object value) {
            return wire.redact(value);
        }

        @Override
        public String toString(Object value) {
            return wire.toString(value);
        }
    }
}
