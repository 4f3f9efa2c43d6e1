/*
 * Wraps one optional DynamicFloat behind a presence bit, with the same default-instance and
 * lazy-parser plumbing as the other messages here.
 */
package unnamed;

/**
 * A dimension that may carry a dynamic value.
 */
public final class Dimension extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final Dimension DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public static final int DYNAMIC_VALUE_FIELD_NUMBER = 1;
    public int bitField0_;
    public DynamicFloat dynamicValue_;

    static {
        Dimension defaultInstance = new Dimension();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(Dimension.class, defaultInstance);
    }

    private Dimension() {
    }

    /**
     * Never returns null: an unset field yields DynamicFloat.DEFAULT_INSTANCE, so a caller that
     * must tell unset from default has to ask hasDynamicValue.
     */
    public final DynamicFloat getDynamicValue() {
        DynamicFloat value = this.dynamicValue_;
        return value == null ? DynamicFloat.DEFAULT_INSTANCE : value;
    }

    /**
     * Presence is bit 0 of bitField0_, tested apart from whether dynamicValue_ is null.
     */
    public final boolean hasDynamicValue() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Names in declaration order: the presence bits first, then the one value field.
                Object[] objects = {"bitField0_", "dynamicValue_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Dimension();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is built once under the class lock, and later calls read the volatile
                // field without locking.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (Dimension.class) {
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
