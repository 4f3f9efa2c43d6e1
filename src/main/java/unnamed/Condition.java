/*
 * Message with no declared fields, so its field table is empty. dynamicMethod serves the runtime's
 * requests for that table, new instances, builders, the shared default and a parser made once.
 */
package unnamed;

/**
 * A dynamic boolean expression.
 */
public final class Condition extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final Condition DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    static {
        Condition defaultInstance = new Condition();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(Condition.class, defaultInstance);
    }

    private Condition() {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke) {
        // Code n is case n-1; code 2 and unknown codes throw NullPointerException via throw null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Condition();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                // Parser made once: volatile fast path, then a recheck under the class lock.
                if (parser == null) {
                    synchronized (Condition.class) {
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
