// Stand-in for the protobuf-lite runtime built into the program under a rewritten name: the writer
// of the wire format (CodedOutputStream). Numbers go out as base-128 varints (low 7 bits first),
// sint values zigzag-encoded first, fixed values little-endian, and strings, bytes and messages
// as a varint length followed by the bytes. CodedOutputWriter is the one that is created.
package unnamed;

import java.nio.charset.StandardCharsets;

public abstract class ProtoOutput {
    /** The Writer-role holder (DelegatingHolder, MessageWriter) that wraps this output, if any. */
    public Object wrapper;

    protected abstract void writeRawByte(int value);

    protected abstract void writeRawBytes(byte[] value, int offset, int length);

    public final void writeTag(int fieldNumber, int wireType) {
        writeUInt32NoTag(WireTags.makeTag(fieldNumber, wireType));
    }

    /** An unsigned varint of up to 5 bytes. */
    public final void writeUInt32NoTag(int value) {
        while ((value & ~0x7F) != 0) {
            writeRawByte((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        writeRawByte(value);
    }

    /** The varint length prefix of a length-delimited field. */
    public final void writeLength(int length) {
        writeUInt32NoTag(length);
    }

    /** An unsigned varint of up to 10 bytes. */
    public final void writeUInt64NoTag(long value) {
        while ((value & ~0x7FL) != 0) {
            writeRawByte(((int) value & 0x7F) | 0x80);
            value >>>= 7;
        }
        writeRawByte((int) value);
    }

    /** A negative int32 is sign-extended to 64 bits, so it takes 10 bytes. */
    public final void writeInt32NoTag(int value) {
        if (value >= 0) {
            writeUInt32NoTag(value);
        } else {
            writeUInt64NoTag(value);
        }
    }

    public final void writeFixed32NoTag(int value) {
        writeRawByte(value);
        writeRawByte(value >> 8);
        writeRawByte(value >> 16);
        writeRawByte(value >> 24);
    }

    public final void writeFixed64NoTag(long value) {
        writeFixed32NoTag((int) value);
        writeFixed32NoTag((int) (value >>> 32));
    }

    public final void writeByteArrayNoTag(byte[] value) {
        writeUInt32NoTag(value.length);
        writeRawBytes(value, 0, value.length);
    }

    public final void writeInt32(int fieldNumber, int value) {
        writeTag(fieldNumber, 0);
        writeInt32NoTag(value);
    }

    public final void writeUInt32(int fieldNumber, int value) {
        writeTag(fieldNumber, 0);
        writeUInt32NoTag(value);
    }

    public final void writeSInt32(int fieldNumber, int value) {
        writeTag(fieldNumber, 0);
        writeUInt32NoTag((value << 1) ^ (value >> 31));
    }

    public final void writeEnum(int fieldNumber, int value) {
        writeInt32(fieldNumber, value);
    }

    public final void writeInt64(int fieldNumber, long value) {
        writeTag(fieldNumber, 0);
        writeUInt64NoTag(value);
    }

    public final void writeUInt64(int fieldNumber, long value) {
        writeInt64(fieldNumber, value);
    }

    public final void writeSInt64(int fieldNumber, long value) {
        writeTag(fieldNumber, 0);
        writeUInt64NoTag((value << 1) ^ (value >> 63));
    }

    public final void writeBool(int fieldNumber, boolean value) {
        writeTag(fieldNumber, 0);
        writeRawByte(value ? 1 : 0);
    }

    public final void writeFixed32(int fieldNumber, int value) {
        writeTag(fieldNumber, 5);
        writeFixed32NoTag(value);
    }

    public final void writeFloat(int fieldNumber, float value) {
        writeFixed32(fieldNumber, Float.floatToRawIntBits(value));
    }

    public final void writeFixed64(int fieldNumber, long value) {
        writeTag(fieldNumber, 1);
        writeFixed64NoTag(value);
    }

    public final void writeDouble(int fieldNumber, double value) {
        writeFixed64(fieldNumber, Double.doubleToRawLongBits(value));
    }

    public final void writeString(int fieldNumber, String value) {
        writeTag(fieldNumber, 2);
        writeByteArrayNoTag(value.getBytes(StandardCharsets.UTF_8));
    }

    public final void writeBytes(int fieldNumber, ByteSource value) {
        writeTag(fieldNumber, 2);
        writeByteArrayNoTag(value.bytes);
    }

    /** A bytes field (the rewritten name of writeBytes). */
    public final void writeMessage(int fieldNumber, TagData value) {
        writeBytes(fieldNumber, value);
    }

    /** A message field: the tag, the message's length, then its fields. */
    public final void writeMessage(int fieldNumber, ProtoBase value) {
        writeTag(fieldNumber, 2);
        writeByteArrayNoTag(value.toByteArray());
    }
}
