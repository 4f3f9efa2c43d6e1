/*
 * Message holding a float either as a literal in a one-of slot or as a DynamicFloat submessage
 * whose presence is bit 0 of bitField0_. The default instance is built and registered in the
 * static block before any lookup. Readers get 0.0f or DynamicFloat.DEFAULT_INSTANCE when fields
 * are unset. dynamicMethod hands the runtime schema info, fresh instances, builders and a lazily
 * created shared parser.
 */
package unnamed;

public final class FloatProperty extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final FloatProperty DEFAULT_INSTANCE;
    public static final int DYNAMIC_VALUE_FIELD_NUMBER = 2;
    private static volatile MessageParser PARSER;
    public static final int VALUE_FIELD_NUMBER = 1;
    private int bitField0_;
    private DynamicFloat dynamicValue_;
    /**
     * This field is public; it must hold a Float whenever optionalValueCase_ is 1, or the cast in
     * getValue fails.
     */
    public Object optionalValue_;
    public int optionalValueCase_ = 0;

    static {
        FloatProperty floatProperty = new FloatProperty();
        DEFAULT_INSTANCE = floatProperty;
        ProtoMessage.registerDefaultInstance(FloatProperty.class, floatProperty);
    }

    private FloatProperty() {

    }

    public final float getValue() {
        // Case 0, or any case other than 1, yields 0.0f, so an unset value and an explicit zero
        // read the same here.
        return optionalValueCase_ == 1 ? (Float) optionalValue_ : 0.0f;
    }

    public final DynamicFloat getDynamicValue() {
        DynamicFloat dynamicFloat = this.dynamicValue_;
        return dynamicFloat == null ? DynamicFloat.DEFAULT_INSTANCE : dynamicFloat;
    }

    public final boolean hasDynamicValue() {
        // Only this bit separates an unset submessage from one equal to the default, since
        // getDynamicValue never returns null.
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
                                    synchronized (FloatProperty.class) {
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
                    return new FloatProperty();
                }
            } else {
                // Lists the backing fields: the one-of slot and its case, then the presence bits
                // and the submessage.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"optionalValue_", "optionalValueCase_", "bitField0_", "dynamicValue_"});
            }
        } else {
            return (byte) 1;
        }
    }
}
