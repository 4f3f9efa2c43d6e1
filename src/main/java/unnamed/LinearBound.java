/*
 * Carries one float field, offsetDp_ (field 1), with no presence bits, so it has only a value and
 * no has-method. Its dispatchMode answers the same runtime requests as the sibling messages, from
 * a default instance registered at class load.
 */
package unnamed;

public final class LinearBound extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final LinearBound DEFAULT_INSTANCE;
    public static final int OFFSET_DP_FIELD_NUMBER = 1;
    private static volatile MessageParser PARSER;
    /**
     * Public and read directly, so a fresh instance reads 0.0f here.
     */
    public float offsetDp_;


    static {
        LinearBound linearBound = new LinearBound();
        DEFAULT_INSTANCE = linearBound;
        ProtoMessage.registerDefaultInstance(LinearBound.class, linearBound);
    }

    private LinearBound() {
    }

    // The argument is ignored; this builds the same empty message.
    public LinearBound(int i) {
    }

    // Answers the runtime's per-operation requests: initialization flag, schema, new instance, builder, default instance, parser.
    @Override
    protected final Object dispatchMode(int methodToCall) {
        switch (methodToCall - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                // No bitField0_ entry precedes the name, unlike the messages that track presence.
                Object[] objects = new Object[]{"offsetDp_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new LinearBound();
            }
            case 4: {
                // Each call gives a new builder started from the shared default instance.
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (LinearBound.class) {
                        MessageParser lockedParser = PARSER;
                        MessageParser resultParser;
                        if (lockedParser == null) {
                            resultParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = resultParser;
                        } else {
                            resultParser = lockedParser;
                        }
                        return resultParser;
                    }
                }
                return parser;
            }
        }
        // Reached for any code without a case above, for example methodToCall 2 or 8, and throws a
        // NullPointerException.
        throw null;
    }
}
