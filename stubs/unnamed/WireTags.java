// Stand-in for Square Wire's ProtoWriter.makeTag as MessageWriter calls it: a field number and a
// wire type packed into a protobuf tag.
package unnamed;

public final class WireTags {
    private WireTags() {}

    public static int makeTag(int fieldNumber, int wireType) {
        return (fieldNumber << 3) | wireType;
    }
}
