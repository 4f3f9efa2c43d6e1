/*
 * Declares an empty message in the protobuf-lite pattern: a static block makes and registers the
 * default instance, and dynamicMethod hands the runtime that instance, new empty ones, builders or
 * the one parser.
 */
package unnamed;

/**
 * Width or height of an embedded object.
 */
public final class MeasureSize extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final MeasureSize DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    static {
        MeasureSize defaultInstance = new MeasureSize();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(MeasureSize.class, defaultInstance);
    }

    private MeasureSize() {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new MeasureSize();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                // Built at most once: the first caller creates the parser under the class lock,
                // and later callers take it from the volatile field without locking.
                if (parser == null) {
                    synchronized (MeasureSize.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // throw null raises a NullPointerException for any request number not handled
                // above.
                throw null;
        }
    }
}
