/*
 * A protobuf message with one optional DynamicFloat field, number 1, whose presence is kept in bit
 * 0 of bitField0_. The message runtime reaches the schema, new instances, builders, the default
 * instance registered at class load, and a lazily built parser through dynamicMethod.
 */
package unnamed;

/**
 * An angle or length that may carry a dynamic value.
 */
public final class Length extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final Length DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public static final int DYNAMIC_VALUE_FIELD_NUMBER = 1;
    public int bitField0_;
    public DynamicFloat dynamicValue_;

    static {
        Length defaultInstance = new Length();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(Length.class, defaultInstance);
    }

    private Length() {
    }

    public final DynamicFloat getDynamicValue() {
        DynamicFloat value = this.dynamicValue_;
        // An unset field reads as DynamicFloat's default instance, never null.
        return value == null ? DynamicFloat.DEFAULT_INSTANCE : value;
    }

    public final boolean hasDynamicValue() {
        // Only this bit tells an unset dynamic value from one set to the default.
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke) {
        // Runtime method numbers start at 1, so subtracting 1 maps them to cases 0 to 6. Method 2
        // and unknown numbers reach the throw.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The names tie the schema to the Java fields: the presence bits first, then the
                // field.
                Object[] objects = {"bitField0_", "dynamicValue_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Length();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER: only callers that find it null
                // take the class lock, and they check again under it, so one parser is shared.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (Length.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
