/*
 * Defines a field-less message in the protobuf-lite pattern; the static block creates and
 * registers the single default instance before any use, and dynamicMethod then serves the runtime
 * from that instance by request number.
 */
package unnamed;

/**
 * Letter spacing of a font style.
 */
public final class LetterSpacing extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final LetterSpacing DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    static {
        LetterSpacing defaultInstance = new LetterSpacing();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(LetterSpacing.class, defaultInstance);
    }

    private LetterSpacing() {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke) {
        // Requests are shifted down by one: 1 answers the byte 1, 3 the empty field table, 4 a new
        // instance, 5 a builder, 6 the default and 7 the parser; 2 or any other number falls to
        // the default branch and throws.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new LetterSpacing();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (LetterSpacing.class) {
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
