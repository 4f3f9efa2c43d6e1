/*
 * Declares a message type with no fields of its own. It can only be created empty, built from the
 * default, or parsed, using the shared default instance and a lazily created parser.
 */
package unnamed;

/**
 * A dynamic float expression.
 */
public final class DynamicFloat extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final DynamicFloat DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    static {
        DynamicFloat defaultInstance = new DynamicFloat();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(DynamicFloat.class, defaultInstance);
    }

    private DynamicFloat() {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The schema lists no field names, matching the class, which declares no instance
                // fields.
                Object[] objects = {};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new DynamicFloat();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // One parser per class, created on the first request under the class lock and read
                // from the volatile field afterwards.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (DynamicFloat.class) {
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
