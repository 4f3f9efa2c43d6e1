// Stand-in for Okio's okio.Buffer as MessageWriter (the Wire ProtoWriter role) writes into it:
// a list of segments with a byte count. readByteString hands the bytes on as an okio.ByteString.
package unnamed;

import okio.ByteString;

import java.util.ArrayList;
import java.util.List;

public final class SinkBuffer {
    private final List<BufferSegment> segments = new ArrayList<>();
    /** Bytes written; a writer that fills a segment itself adds to it. */
    public long size;

    /** A segment with at least minimumCapacity free bytes after its limit, at the end. */
    public BufferSegment writableSegment(int minimumCapacity) {
        if (minimumCapacity < 1 || minimumCapacity > BufferSegment.SIZE) {
            throw new IllegalArgumentException("unexpected capacity " + minimumCapacity);
        }
        if (!segments.isEmpty()) {
            BufferSegment tail = segments.get(segments.size() - 1);
            if (tail.limit + minimumCapacity <= BufferSegment.SIZE) {
                return tail;
            }
        }
        BufferSegment segment = new BufferSegment();
        segments.add(segment);
        return segment;
    }

    public SinkBuffer writeByte(int b) {
        BufferSegment segment = writableSegment(1);
        segment.data[segment.limit++] = (byte) b;
        size += 1;
        return this;
    }

    /** Big-endian, as okio writes an int. */
    public SinkBuffer writeInt(int i) {
        BufferSegment segment = writableSegment(4);
        byte[] data = segment.data;
        int limit = segment.limit;
        data[limit] = (byte) (i >>> 24);
        data[limit + 1] = (byte) (i >>> 16);
        data[limit + 2] = (byte) (i >>> 8);
        data[limit + 3] = (byte) i;
        segment.limit = limit + 4;
        size += 4;
        return this;
    }

    /** Everything written so far, in order. */
    public ByteString readByteString() {
        byte[] out = new byte[(int) size];
        int at = 0;
        for (BufferSegment segment : segments) {
            int count = segment.limit - segment.pos;
            System.arraycopy(segment.data, segment.pos, out, at, count);
            at += count;
        }
        segments.clear();
        size = 0;
        return ByteString.of(out);
    }
}
