/*
 * A protobuf message with one optional FloatProperty field, number 1, whose presence is kept in
 * bit 0 of bitField0_. The generic message runtime calls dynamicMethod to get the schema, new
 * instances, builders, the shared default instance and one parser that is built lazily.
 */
package unnamed;

/**
 * An optional effect weight.
 */
public final class FloatOption extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final FloatOption DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public static final int VALUE_FIELD_NUMBER = 1;
    public int bitField0_;
    private FloatProperty value_;

    static {
        FloatOption defaultInstance = new FloatOption();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(FloatOption.class, defaultInstance);
    }

    private FloatOption() {
    }

    public final FloatProperty getValue() {
        FloatProperty value = this.value_;
        // An unset field reads as FloatProperty's default instance, never null. Use hasValue to
        // tell an unset field from one set to the default.
        return value == null ? FloatProperty.DEFAULT_INSTANCE : value;
    }

    public final boolean hasValue() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke) {
        // The runtime numbers its methods from 1, so subtracting 1 maps them to cases 0 to 6.
        // Method 2 and any unknown method reach the throw.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "value_"};
                // The names tie the schema to the Java fields: the presence bits first, then the
                // field.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new FloatOption();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER is read once without a lock. Only
                // callers that find it null lock the class and check again, so racing first
                // callers still end up sharing one parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (FloatOption.class) {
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
