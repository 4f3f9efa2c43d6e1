// Stand-in for the protobuf-lite runtime built into the program under a rewritten name: the same
// field types of the wire format (WireFormat.FieldType) under the name that map-entry metadata
// of MessageWriter uses. Each constant answers the FieldType of the same name.
package unnamed;

/**
 * Unlike protobuf's FieldType, these constants carry no Java type, wire type or packable flag.
 */
public enum WireFieldType {
    DOUBLE,
    FLOAT,
    INT64,
    UINT64,
    INT32,
    FIXED64,
    FIXED32,
    BOOL,
    STRING,
    GROUP,
    MESSAGE,
    BYTES,
    UINT32,
    ENUM,
    SFIXED32,
    SFIXED64,
    SINT32,
    SINT64;

    final FieldType toFieldType() {
        return FieldType.valueOf(name());
    }
}
