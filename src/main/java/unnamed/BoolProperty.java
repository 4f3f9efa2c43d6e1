/*
 * Message holding a boolean either as a literal in a one-of slot or as a Condition submessage,
 * with bit 0 of bitField0_ marking the submessage as present. The static block creates and
 * registers the default instance before any other use. Getters never return null: they fall back
 * to false or Condition.DEFAULT_INSTANCE. dynamicMethod answers the runtime's requests for schema,
 * instances, builders and the parser.
 */
package unnamed;

public final class BoolProperty extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final BoolProperty DEFAULT_INSTANCE;
    public static final int DYNAMIC_VALUE_FIELD_NUMBER = 2;
    private static volatile MessageParser PARSER;
    public static final int VALUE_FIELD_NUMBER = 1;
    private int bitField0_;
    private Condition dynamicValue_;
    /**
     * Boxed Boolean, meaningful only while optionalValueCase_ is 1; case 0 means unset.
     */
    private Object optionalValue_;
    private int optionalValueCase_ = 0;

    static {
        BoolProperty boolProperty = new BoolProperty();
        DEFAULT_INSTANCE = boolProperty;
        ProtoMessage.registerDefaultInstance(BoolProperty.class, boolProperty);
    }

    private BoolProperty() {

    }

    public final Condition getDynamicValue() {
        Condition condition = this.dynamicValue_;
        return condition == null ? Condition.DEFAULT_INSTANCE : condition;
    }

    public final boolean getValue() {
        return optionalValueCase_ == 1 ? (Boolean) optionalValue_ : false;
    }

    public final boolean hasDynamicValue() {
        // Presence needs this bit because getDynamicValue masks a null field with the default
        // instance.
        return (bitField0_ & 1) != 0;
    }

    // Returns the message info, a new instance, a builder, the default instance or the parser for the requested operation.
    @Override
    protected final Object dynamicMethod(int methodToInvoke) {
        // Code 1 gives the initialized flag, 3 schema info, 4 a new instance, 5 a builder, 6 the
        // default instance and 7 the parser; 2 and every other code reach throw null, which raises
        // a NullPointerException.
        int i = methodToInvoke - 1;
        if (i != 0) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            if (i == 6) {
                                MessageParser parser = PARSER;
                                if (parser == null) {
                                    // The recheck under the class lock lets concurrent first calls
                                    // publish only one parser.
                                    synchronized (BoolProperty.class) {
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
                    return new BoolProperty();
                }
            } else {
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"optionalValue_", "optionalValueCase_", "bitField0_", "dynamicValue_"});
            }
        } else {
            return (byte) 1;
        }
    }
}
