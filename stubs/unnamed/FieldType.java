// Stand-in for the protobuf-lite runtime built into the program under a rewritten name: the field
// types of the wire format (WireFormat.FieldType), with the wire type each is written with.
package unnamed;

public enum FieldType {
    DOUBLE(1),
    FLOAT(5),
    INT64(0),
    UINT64(0),
    INT32(0),
    FIXED64(1),
    FIXED32(5),
    BOOL(0),
    STRING(2),
    GROUP(3),
    MESSAGE(2),
    BYTES(2),
    UINT32(0),
    ENUM(0),
    SFIXED32(5),
    SFIXED64(1),
    SINT32(0),
    SINT64(0);

    /** 0 varint, 1 fixed 64-bit, 2 length-delimited, 3 group, 5 fixed 32-bit. */
    final int wireType;

    FieldType(int wireType) {
        this.wireType = wireType;
    }

    /** Numbers and bools may be packed in a repeated field; strings, bytes and messages may not. */
    final boolean isPackable() {
        return wireType != 2 && wireType != 3;
    }
}
