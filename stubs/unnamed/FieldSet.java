// Stand-in for the protobuf-lite runtime built into the program under a rewritten name: the
// extension values of an ExtendableMessage (FieldSet), and its statics that size and write one
// value of a given field type in the wire format (used for map entries).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FieldSet {
    public static final FieldSet EMPTY = new FieldSet(new LinkedHashMap<>(), false);

    final Map<Object, Object> values;
    private boolean mutable;

    private FieldSet(Map<Object, Object> values, boolean mutable) {
        this.values = values;
        this.mutable = mutable;
    }

    public boolean isMutable() {
        return mutable;
    }

    public void makeImmutable() {
        mutable = false;
    }

    FieldSet mutableCopy() {
        return new FieldSet(new LinkedHashMap<>(values), true);
    }

    /** The bytes that writeField writes: the tag and the value. */
    public static int computeFieldSize(FieldType type, int fieldNumber, Object value) {
        CodedOutputWriter output = new CodedOutputWriter();
        writeField(output, type, fieldNumber, value);
        return output.size();
    }

    /** Writes the tag and the value of one field of the given type. */
    public static void writeField(CodedOutputWriter output, FieldType type, int fieldNumber,
            Object value) {
        RawMessageInfo.writeValue(output, type, fieldNumber, value);
    }

    public static int computeElementSize(WireFieldType type, int fieldNumber, Object value) {
        return computeFieldSize(type.toFieldType(), fieldNumber, value);
    }

    public static void writeElement(ProtoOutput output, WireFieldType type, int fieldNumber,
            Object value) {
        RawMessageInfo.writeValue(output, type.toFieldType(), fieldNumber, value);
    }
}
