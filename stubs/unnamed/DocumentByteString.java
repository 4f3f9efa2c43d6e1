// Stand-in for Okio's okio.ByteString under the name that RcDocBytes keeps for the RemoteCompose
// document bytes; extends the real ByteString.
package unnamed;

public final class DocumentByteString extends WireMessage {
    public DocumentByteString(byte[] data) {
        super(data);
    }

    public byte[] toBytes() {
        return toByteArray();
    }
}
