// Stand-in for Okio's okio.ByteString under the name that RcDocBytes keeps for the RemoteCompose
// document bytes; extends the real ByteString.
package unnamed;

public final class cni extends WireMessage {
    public cni(byte[] data) {
        super(data);
    }

    /** The number of bytes. */
    public int b() {
        return size();
    }

    public byte[] toBytes() {
        return toByteArray();
    }
}
