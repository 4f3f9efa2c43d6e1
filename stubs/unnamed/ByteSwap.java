// Stand-in for Okio's byte-order helpers (reverseBytes) as MessageWriter calls them; hands on to
// the JDK.
package unnamed;

public final class ByteSwap {
    private ByteSwap() {}

    public static long reverseLong(long value) {
        return Long.reverseBytes(value);
    }

    public static int reverseInt(int value) {
        return Integer.reverseBytes(value);
    }
}
