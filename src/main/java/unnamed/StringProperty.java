/*
 * Message for text given as a literal, as a DynamicString submessage, as a second literal used for
 * layout, and with a text alignment int. The two literals live in separate one-of slots whose case
 * fields hold their field numbers, 1 and 3. Bit 0 of bitField0_ marks the submessage as present.
 * Getters fall back to an empty string or DynamicString.DEFAULT_INSTANCE, and dynamicMethod serves
 * schema info, instances, builders and the shared parser.
 */
package unnamed;

public final class StringProperty extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final StringProperty DEFAULT_INSTANCE;
    public static final int DYNAMIC_VALUE_FIELD_NUMBER = 2;
    private static volatile MessageParser PARSER;
    public static final int TEXT_ALIGNMENT_FOR_LAYOUT_FIELD_NUMBER = 4;
    public static final int VALUE_FIELD_NUMBER = 1;
    public static final int VALUE_FOR_LAYOUT_FIELD_NUMBER = 3;
    private int bitField0_;
    private DynamicString dynamicValue_;
    /**
     * Holds a String only while optionalValueForLayoutCase_ is 3, matching
     * VALUE_FOR_LAYOUT_FIELD_NUMBER.
     */
    private Object optionalValueForLayout_;
    private Object optionalValue_;
    /**
     * This field is public and read directly; field 4 has no one-of wrapper, so it starts at
     * Java's int default of 0.
     */
    public int textAlignmentForLayout_;
    private int optionalValueCase_ = 0;
    private int optionalValueForLayoutCase_ = 0;

    static {
        StringProperty stringProperty = new StringProperty();
        DEFAULT_INSTANCE = stringProperty;
        ProtoMessage.registerDefaultInstance(StringProperty.class, stringProperty);
    }

    private StringProperty() {

    }

    public final DynamicString getDynamicValue() {
        DynamicString dynamicString = this.dynamicValue_;
        return dynamicString == null ? DynamicString.DEFAULT_INSTANCE : dynamicString;
    }

    public final String getValue() {
        return optionalValueCase_ == 1 ? (String) optionalValue_ : "";
    }

    public final String getValueForLayout() {
        // Checks for 3, not 1, because each slot's case field stores that slot's own field number.
        return optionalValueForLayoutCase_ == 3 ? (String) optionalValueForLayout_ : "";
    }

    public final boolean hasDynamicValue() {
        // Bit 0 belongs to dynamicValue_ alone; the one-of slots report presence through their
        // case fields.
        return (bitField0_ & 1) != 0;
    }

    // Returns the message info, a new instance, a builder, the default instance or the parser for the requested operation.
    @Override
    protected final Object dynamicMethod(int methodToInvoke) {
        int i = methodToInvoke - 1;
        if (i != 0) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            if (i == 6) {
                                MessageParser parser = PARSER;
                                if (parser == null) {
                                    synchronized (StringProperty.class) {
                                        parser = PARSER;
                                        if (parser == null) {
                                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                                            PARSER = parser;
                                        }
                                    }
                                }
                                return parser;
                            }
                            throw null;
                        } else {
                            return DEFAULT_INSTANCE;
                        }
                    } else {
                        return new MessageBuilder(DEFAULT_INSTANCE);
                    }
                } else {
                    return new StringProperty();
                }
            } else {
                // Each one-of slot is named with its case field right after it, followed by the
                // bit field, the submessage and the alignment.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"optionalValue_", "optionalValueCase_", "optionalValueForLayout_", "optionalValueForLayoutCase_", "bitField0_", "dynamicValue_", "textAlignmentForLayout_"});
            }
        } else {
            return (byte) 1;
        }
    }
}
