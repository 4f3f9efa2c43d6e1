/*
 * Serializes double arrays in packed form, where each element is written as 8 bytes holding its
 * raw IEEE bit pattern as a fixed64 value. The size, reverse and forward encoders walk the array
 * element by element. The tagged variants write nothing for a null or empty array. Both decode
 * paths read one fixed64 value and return it as a one-element array.
 */
package unnamed;

import java.util.Objects;

public final class DoubleArrayAdapter extends MessageAdapter {
    private final MessageAdapter element;

    public DoubleArrayAdapter(MessageAdapter element) {
        // The element adapter must be non-null, and its encoding is reused for the array adapter.
        super(3, new ClassHandle(double[].class), Objects.requireNonNull(element).encoding, new double[0], 32);
        this.element = element;
    }

    @Override
    public final int encodedSize(Object value) {
        double[] values = (double[]) value;
        // Calling getClass() throws NullPointerException on a null array.
        values.getClass();
        int size = 0;
        for (int i = 0; i < values.length; i++) {
            // The element adapter's result is ignored, and each element counts as a fixed 8 bytes,
            // so an array of 3 doubles gives 24.
            this.element.encodedSize(values[i]);
            size += 8;
        }
        return size;
    }

    @Override
    public final Object decode(MessageReader reader) {
        return new double[]{Double.longBitsToDouble(reader.readFixed64())};
    }

    @Override
    public final void encode(ReverseMessageWriter writer, Object value) {
        double[] values = (double[]) value;
        values.getClass();
        int length = values.length;
        // Walks from the last element down to index 0, so for length 3 it writes indices 2, 1 and
        // 0 in that order.
        while (--length >= 0) {
            writer.writeFixed64(Double.doubleToLongBits(values[length]));
        }
    }

    @Override
    public final void encodeWithTags(ForwardProtoWriter writer, Object value) {
        double[] values = (double[]) value;
        values.getClass();
        for (int i = 0; i < values.length; i++) {
            // Each element is boxed and handed to the element adapter, which writes it in order.
            this.element.encode(writer, Double.valueOf(values[i]));
        }
    }

    @Override
    public final int encodedSizeWithTag(int tag, Object value) {
        double[] values = (double[]) value;
        // A null or empty array adds 0 bytes, so no tag is counted for it.
        if (values == null || values.length == 0) {
            return 0;
        }
        return super.encodedSizeWithTag(tag, values);
    }

    @Override
    public final void encodeWithTagReversed(ReverseMessageWriter writer, int tag, Object value) {
        double[] values = (double[]) value;
        if (!(values == null || values.length == 0)) {
            super.encodeWithTagReversed(writer, tag, values);
        }
    }

    @Override
    public final Object decodeFromStream(StreamReader reader) {
        return new double[]{Double.longBitsToDouble(reader.readFixed64())};
    }

    @Override
    public final void encodeWithTag(ForwardProtoWriter writer, int tag, Object value) {
        double[] values = (double[]) value;
        if (!(values == null || values.length == 0)) {
            super.encodeWithTag(writer, tag, values);
        }
    }
}
