/*
 * Message holding an int either as a literal in a one-of slot or as a DynamicInt submessage, with
 * bit 0 of bitField0_ marking the submessage as present. The static block registers the default
 * instance that builders and the parser start from. getValue reads the literal. dynamicMethod
 * answers the runtime's operation codes for schema, instances, builders and the parser.
 */
package unnamed;

public final class IntProperty extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final IntProperty DEFAULT_INSTANCE;
    public static final int DYNAMIC_VALUE_FIELD_NUMBER = 2;
    private static volatile MessageParser PARSER;
    public static final int VALUE_FIELD_NUMBER = 1;
    /**
     * This field is public together with dynamicValue_; bit 0 is the presence flag for that
     * submessage.
     */
    public int bitField0_;
    public DynamicInt dynamicValue_;
    private Object optionalValue_;
    private int optionalValueCase_ = 0;

    static {
        IntProperty intProperty = new IntProperty();
        DEFAULT_INSTANCE = intProperty;
        ProtoMessage.registerDefaultInstance(IntProperty.class, intProperty);
    }

    private IntProperty() {

    }

    public final int getValue() {
        // Unboxes the Integer only when case 1 is active; otherwise it returns 0.
        return optionalValueCase_ == 1 ? (Integer) optionalValue_ : 0;
    }

    // Returns the message info, a new instance, a builder, the default instance or the parser for the requested operation.
    @Override
    protected final Object dynamicMethod(int methodToInvoke) {
        // Code 7 returns the parser, which is created once and cached in the volatile PARSER
        // field.
        int i = methodToInvoke - 1;
        if (i != 0) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            if (i == 6) {
                                MessageParser parser = PARSER;
                                if (parser == null) {
                                    synchronized (IntProperty.class) {
                                        parser = PARSER;
                                        if (parser == null) {
                                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                                            PARSER = parser;
                                        }
                                    }
                                }
                                return parser;
                            }
                            // Code 2, and any code outside 1 and 3 to 7, ends here with a
                            // NullPointerException.
                            throw null;
                        } else {
                            return DEFAULT_INSTANCE;
                        }
                    } else {
                        return new MessageBuilder(DEFAULT_INSTANCE);
                    }
                } else {
                    return new IntProperty();
                }
            } else {
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"optionalValue_", "optionalValueCase_", "bitField0_", "dynamicValue_"});
            }
        } else {
            return (byte) 1;
        }
    }
}
