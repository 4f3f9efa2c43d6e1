/*
 * A protobuf message with no fields, so its schema names none. dynamicMethod answers the runtime's
 * numbered requests for the schema, new instances, builders, the default instance registered at
 * class load, and one parser that is built lazily.
 */
package unnamed;

/**
 * One font size of a font style.
 */
public final class FontSize extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final FontSize DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    static {
        FontSize defaultInstance = new FontSize();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(FontSize.class, defaultInstance);
    }

    private FontSize() {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke) {
        // Method numbers start at 1. After subtracting 1, cases 0 and 2 to 6 are answered; method
        // 2 and unknown numbers throw.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new FontSize();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER: only callers that find it null
                // take the class lock, and they check again under it, so one parser is shared.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (FontSize.class) {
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
