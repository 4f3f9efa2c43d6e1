/*
 * Declares a message type with no fields. Like the other dynamic expressions, it offers a
 * registered default instance, new empty instances, builders and a lazily built parser through
 * dynamicMethod.
 */
package unnamed;

/**
 * A dynamic string expression.
 */
public final class DynamicString extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final DynamicString DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    static {
        DynamicString defaultInstance = new DynamicString();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(DynamicString.class, defaultInstance);
    }

    private DynamicString() {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // An empty schema: there is no field name to list, since no instance field is
                // declared.
                Object[] objects = {};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new DynamicString();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created at most once. The second read under the class lock stops a
                // racing caller from building a second one.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (DynamicString.class) {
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
