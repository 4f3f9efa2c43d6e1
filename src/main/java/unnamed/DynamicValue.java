/*
 * Declares a message type with no fields of its own, backed by a default instance registered at
 * class load and a parser created on first request.
 */
package unnamed;

/**
 * A dynamic colour expression.
 */
public final class DynamicValue extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final DynamicValue DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    static {
        DynamicValue defaultInstance = new DynamicValue();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(DynamicValue.class, defaultInstance);
    }

    private DynamicValue() {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The schema array is empty, matching the lack of instance fields in this class.
                Object[] objects = {};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new DynamicValue();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazy double-checked creation: the lock is taken only while PARSER is still null,
                // and the volatile write publishes the finished parser to other threads.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (DynamicValue.class) {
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
