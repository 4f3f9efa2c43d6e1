// Stand-in for the protobuf-lite runtime built into the program under a rewritten name: the writer
// of the wire format (CodedOutputStream) into a growing byte array. See ProtoOutput.
package unnamed;

import java.util.Arrays;

public final class CodedOutputWriter extends ProtoOutput {
    private byte[] buffer;
    private int position;

    public CodedOutputWriter() {
        this(64);
    }

    public CodedOutputWriter(int capacity) {
        buffer = new byte[Math.max(capacity, 16)];
    }

    /**
     * Grows the array by doubling, or to just what is needed, where protobuf's array-backed
     * CodedOutputStream has a fixed size and throws OutOfSpaceException once it is full.
     */
    private void ensureSpace(int extra) {
        if (position + extra > buffer.length) {
            buffer = Arrays.copyOf(buffer, Math.max(buffer.length * 2, position + extra));
        }
    }

    @Override
    protected void writeRawByte(int value) {
        ensureSpace(1);
        buffer[position++] = (byte) value;
    }

    @Override
    protected void writeRawBytes(byte[] value, int offset, int length) {
        ensureSpace(length);
        System.arraycopy(value, offset, buffer, position, length);
        position += length;
    }

    /** The number of bytes written so far. */
    public int size() {
        return position;
    }

    /** A copy of the bytes written so far. */
    public byte[] toByteArray() {
        return Arrays.copyOf(buffer, position);
    }
}
