/*
 * Wraps one float, value_, as a message type registered with its default instance when the class
 * loads. dynamicMethod serves the runtime by selector: field metadata naming value_, fresh
 * instances, builders, the default instance and a lazily built parser. A second constructor takes
 * a boxed Float, so callers can build an instance that already holds a value.
 */
package unnamed;

public final class FloatValue extends ProtoMessage implements ProtoMessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final int VALUE_FIELD_NUMBER = 1;
    public static final FloatValue DEFAULT_INSTANCE = new FloatValue(0);
    public float value_;

    static {
        ProtoMessage.registerDefaultInstance(FloatValue.class, DEFAULT_INSTANCE);
    }

    private FloatValue() {
    }

    @Override // unnamed.ProtoMessage
    protected final Object dynamicMethod(int methodToInvoke) {
        MessageParser parser;
        // Selector 6 lands on case 5 and returns the shared DEFAULT_INSTANCE itself, whereas
        // selector 4 (case 3) always allocates a new instance.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"value_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new FloatValue(0);
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser cachedParser = PARSER;
                if (cachedParser == null) {
                    synchronized (FloatValue.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
                return cachedParser;
            default:
                throw null;
        }
    }

    /**
     * The argument is unused, so value_ starts at 0.0f; DEFAULT_INSTANCE is built this way.
     */
    public FloatValue(int unused) {
    }

    /** A value holding the host's float, as HostFloat hands it on. */
    public FloatValue(Float value) {
        // Auto-unboxing happens here, so a null argument throws NullPointerException before value_
        // is assigned.
        value_ = value;
    }
}
