/*
 * Holds a single int, snapTo_ (field 1), and exposes it through getSnapTo, which runs it through
 * Strings.snapToForNumber and replaces a 0 result with 1. The class otherwise follows the shared
 * pattern: one registered default instance and a dispatchMode that builds instances, builders and
 * a lazily created parser.
 */
package unnamed;

public final class ParentBound extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final ParentBound DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public static final int SNAP_TO_FIELD_NUMBER = 1;
    /**
     * Private and only read through getSnapTo, which maps it before returning.
     */
    private int snapTo_;


    static {
        ParentBound parentBound = new ParentBound();
        DEFAULT_INSTANCE = parentBound;
        ProtoMessage.registerDefaultInstance(ParentBound.class, parentBound);
    }

    private ParentBound() {
    }

    // The argument is ignored; this builds the same empty message.
    public ParentBound(int i) {
    }

    public final int getSnapTo() {
        int n = Strings.snapToForNumber(this.snapTo_);
        // Any lookup result of 0 becomes 1, so this getter never returns 0; all other results pass
        // through unchanged.
        return n == 0 ? 1 : n;
    }

    // Answers the runtime's per-operation requests: initialization flag, schema, new instance, builder, default instance, parser.
    @Override
    protected final Object dispatchMode(int methodToCall) {
        switch (methodToCall - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                // Only the raw snapTo_ field is listed here, with no presence word ahead of it.
                Object[] objects = new Object[]{"snapTo_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new ParentBound();
            }
            case 4: {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ParentBound.class) {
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
        throw null;
    }
}
