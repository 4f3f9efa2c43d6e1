/*
 * Empty message type for one pivot coordinate of a transformation, with no fields of its own. It
 * still takes part in the message machinery through dynamicMethod: the static block registers a
 * single default instance, and the parser is created lazily and shared.
 */
package unnamed;

/**
 * One pivot coordinate of a transformation.
 */
public final class Pivot extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final Pivot DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    static {
        Pivot defaultInstance = new Pivot();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(Pivot.class, defaultInstance);
    }

    private Pivot() {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Empty field list: the message carries no fields.
                Object[] objects = {};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Pivot();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation: the volatile read skips the lock once a parser exists,
                // and the second read under the lock prevents two threads from each making one.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (Pivot.class) {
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
