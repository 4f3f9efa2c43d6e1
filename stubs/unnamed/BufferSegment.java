// Stand-in for Okio's okio.Segment as MessageWriter writes into it: a block of a SinkBuffer whose
// bytes [pos, limit) are written.
package unnamed;

public final class BufferSegment {
    public static final int SIZE = 8192;

    public final byte[] data = new byte[SIZE];
    public int pos;
    public int limit;
}
