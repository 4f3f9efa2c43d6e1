// Stand-in for Square Wire's com.squareup.wire.ProtoAdapter under the name and method names the
// WearWidget*Proto adapters and DoubleArrayAdapter use: it extends the real ProtoAdapter, and the
// real ProtoAdapter methods hand on to the used names (decode(MessageReader),
// encode(ReverseMessageWriter, ...), encodeWithTags(ForwardProtoWriter, ...)), which throw Wire's
// IOExceptions undeclared, as Kotlin code does. INT32, INT64, FLOAT and STRING hand on to Wire's
// own scalar adapters.
package unnamed;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoReader32;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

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
    public final Syntax encoding;

    /**
     * fieldEncoding counts from 1 in Wire's order: 1 varint, 2 fixed64, 3 length-delimited,
     * 4 fixed32.
     */
    protected MessageAdapter(int fieldEncoding, TypeHandle type, Syntax syntax, Object identity) {
        super(FieldEncoding.values()[fieldEncoding - 1], type.kotlinClass(), null,
                syntax == null ? Syntax.PROTO_2 : syntax, identity, null);
        this.encoding = syntax;
    }

    /** The same, with the unused source-file argument left out (defaultsMask). */
    protected MessageAdapter(
            int fieldEncoding, TypeHandle type, Syntax syntax, Object identity, int defaultsMask) {
        this(fieldEncoding, type, syntax, identity);
    }

    private MessageAdapter(FieldEncoding fieldEncoding, ProtoAdapter<Object> wire) {
        super(fieldEncoding, wire.getType(), wire.getTypeUrl(), wire.getSyntax(), wire.getIdentity(),
                wire.getSourceFile());
        this.encoding = wire.getSyntax();
    }

    /** Reads one value. */
    public abstract Object decode(MessageReader reader);

    /** Writes one value into a reverse writer (fields last to first). */
    public abstract void encode(ReverseMessageWriter writer, Object value);

    /** Writes one value forward. */
    public abstract void encodeWithTags(ForwardProtoWriter writer, Object value);

    /** Reads one value from a byte-array reader; by default as Wire does, through decode. */
    public Object decodeFromStream(StreamReader reader) {
        try {
            return super.decode(reader.reader);
        } catch (IOException e) {
            throw MessageReader.rethrow(e);
        }
    }

    @Override
    public final Object decode(ProtoReader reader) {
        return decode(new MessageReader(reader));
    }

    @Override
    public final Object decode(ProtoReader32 reader) {
        return decodeFromStream(new StreamReader(reader));
    }

    @Override
    public final void encode(ReverseProtoWriter writer, Object value) {
        encode(new ReverseMessageWriter(writer), value);
    }

    @Override
    public final void encode(ProtoWriter writer, Object value) {
        encodeWithTags(new ForwardProtoWriter(writer), value);
    }

    public final void encode(ForwardProtoWriter writer, Object value) {
        encodeWithTags(writer, value);
    }

    /** Writes tag and value into a reverse writer; nothing for a null value. */
    public final void encodeWithTag(ReverseMessageWriter writer, int tag, Object value) {
        encodeWithTagReversed(writer, tag, value);
    }

    public void encodeWithTagReversed(ReverseMessageWriter writer, int tag, Object value) {
        try {
            encodeWithTag(writer.writer, tag, value);
        } catch (IOException e) {
            throw MessageReader.rethrow(e);
        }
    }

    /** Writes tag and value forward; nothing for a null value. */
    public final void writeWithTag(ForwardProtoWriter writer, int tag, Object value) {
        encodeWithTag(writer, tag, value);
    }

    public void encodeWithTag(ForwardProtoWriter writer, int tag, Object value) {
        try {
            encodeWithTag(writer.writer, tag, value);
        } catch (IOException e) {
            throw MessageReader.rethrow(e);
        }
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
        public Object decode(MessageReader reader) {
            try {
                return wire.decode(reader.reader);
            } catch (IOException e) {
                throw MessageReader.rethrow(e);
            }
        }

        @Override
        public void encode(ReverseMessageWriter writer, Object value) {
            try {
                wire.encode(writer.writer, value);
            } catch (IOException e) {
                throw MessageReader.rethrow(e);
            }
        }

        @Override
        public void encodeWithTags(ForwardProtoWriter writer, Object value) {
            try {
                wire.encode(writer.writer, value);
            } catch (IOException e) {
                throw MessageReader.rethrow(e);
            }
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
