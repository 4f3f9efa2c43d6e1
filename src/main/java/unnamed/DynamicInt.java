/*
 * Declares a field-less message type that can be created empty, built over the shared default
 * instance, or parsed with a parser that is created on first use.
 */
package unnamed;

/**
 * A dynamic integer expression.
 */
public final class DynamicInt extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final DynamicInt DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    static {
        DynamicInt defaultInstance = new DynamicInt();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(DynamicInt.class, defaultInstance);
    }

    private DynamicInt() {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // No field names, since the class declares no instance fields for the schema to
                // describe.
                Object[] objects = {};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new DynamicInt();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is read without a lock; only the first callers, who find it
                // null, take the class lock and re-check before creating the parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (DynamicInt.class) {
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
