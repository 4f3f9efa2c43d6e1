/*
 * Holds one optional field, a StringProperty value. getValue returns it, or the StringProperty
 * default when it is unset. dynamicMethod answers requests with the schema, instances, a builder
 * and a lazily built shared parser.
 */
package unnamed;

/**
 * A text span: its text as the value.
 */
public final class SpanText extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final SpanText DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public static final int VALUE_FIELD_NUMBER = 1;
    /**
     * Presence bits; the schema lists them before value_.
     */
    public int bitField0_;
    private StringProperty value_;

    static {
        SpanText defaultInstance = new SpanText();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(SpanText.class, defaultInstance);
    }

    private SpanText() {
    }

    public final StringProperty getValue() {
        StringProperty value = this.value_;
        // Never null: an unset value reads as StringProperty.DEFAULT_INSTANCE.
        return value == null ? StringProperty.DEFAULT_INSTANCE : value;
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke) {
        // Dispatch on methodToInvoke minus one: 0 always answers 1 (initialised), 2 the schema, 3
        // a fresh instance, 4 a builder, 5 the default and 6 the parser.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "value_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new SpanText();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Built once under the class lock; the volatile field publishes it to other
                // threads.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (SpanText.class) {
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
