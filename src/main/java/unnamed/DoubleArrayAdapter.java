package unnamed;

import java.util.Objects;

public final class DoubleArrayAdapter extends MessageAdapter {
    private final MessageAdapter element;

    public DoubleArrayAdapter(MessageAdapter element) {
        super(3, new ClassHandle(double[].class), Objects.requireNonNull(element).encoding, new double[0], 32);
        this.element = element;
    }

    /**
     * Every element counts as a fixed 8 bytes, so three doubles give 24.
     */
    @Override
    public final int encodedSize(Object obj) {
        double[] dArr = (double[]) obj;
        // This throws NullPointerException for a null array.
        dArr.getClass();
        int i = 0;
        for (int i2 = 0; i2 < dArr.length; i2++) {
            this.element.encodedSize(dArr[i2]);
            i += 8;
        }
        return i;
    }

    /**
     * Each read yields a one-element array holding a single double.
     */
    @Override
    public final Object decode(MessageReader reader) {
        return new double[]{Double.longBitsToDouble(reader.readFixed64())};
    }

    @Override
    public final void encode(ReverseMessageWriter writer, Object obj) {
        double[] dArr = (double[]) obj;
        dArr.getClass();
        int length = dArr.length;
        // Elements are written from last to first because the writer works in reverse.
        while (--length >= 0) {
            writer.writeFixed64(Double.doubleToLongBits(dArr[length]));
        }
    }

    @Override
    public final void encodeWithTags(ForwardProtoWriter writer, Object obj) {
        double[] dArr = (double[]) obj;
        dArr.getClass();
        for (int i = 0; i < dArr.length; i++) {
            this.element.encode(writer, Double.valueOf(dArr[i]));
        }
    }

    /**
     * A null or empty array takes no space and writes nothing.
     */
    @Override
    public final int encodedSizeWithTag(int i, Object obj) {
        double[] dArr = (double[]) obj;
        if (dArr == null || dArr.length == 0) {
            return 0;
        }
        return super.encodedSizeWithTag(i, dArr);
    }

    @Override
    public final void encodeWithTagReversed(ReverseMessageWriter writer, int i, Object obj) {
        double[] dArr = (double[]) obj;
        if (!(dArr == null || dArr.length == 0)) {
            super.encodeWithTagReversed(writer, i, dArr);
        }
    }

    @Override
    public final Object decodeFromStream(StreamReader reader) {
        return new double[]{Double.longBitsToDouble(reader.readFixed64())};
    }

    @Override
    public final void encodeWithTag(ForwardProtoWriter writer, int i, Object obj) {
        double[] dArr = (double[]) obj;
        if (!(dArr == null || dArr.length == 0)) {
            super.encodeWithTag(writer, i, dArr);
        }
    }
}
