/*
 * Defines a message in the protobuf-lite pattern holding one optional Dimension, value_, with bit
 * 0 of bitField0_ marking whether it was set. The static block registers the default instance, and
 * dynamicMethod supplies the field table, new instances, builders and the shared parser.
 */
package unnamed;

/**
 * A relative size with an optional minimum.
 */
public final class MinimumSize extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final MinimumSize DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public static final int VALUE_FIELD_NUMBER = 1;
    public int bitField0_;
    private Dimension value_;

    static {
        MinimumSize defaultInstance = new MinimumSize();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(MinimumSize.class, defaultInstance);
    }

    private MinimumSize() {
    }

    /**
     * Falls back to Dimension.DEFAULT_INSTANCE when value_ is null, so callers always get an
     * object; hasValue, not a null check, tells whether a value was given.
     */
    public final Dimension getValue() {
        Dimension value = this.value_;
        return value == null ? Dimension.DEFAULT_INSTANCE : value;
    }

    public final boolean hasValue() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke) {
        // Request 1 answers the constant byte 1 whatever the fields hold; 3 gives the field table,
        // and 4 to 7 give a new instance, a builder, the default and the parser.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "value_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new MinimumSize();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (MinimumSize.class) {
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
