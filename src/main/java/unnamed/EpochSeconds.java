/*
 * Stores one long, epochSeconds_, as a message type registered with its shared default instance at
 * class load. Its dynamicMethod turns selectors into runtime services such as field metadata
 * naming epochSeconds_, new instances, builders, the default instance and a parser that is created
 * on first use and kept in PARSER.
 */
package unnamed;

public final class EpochSeconds extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final int EPOCH_SECONDS_FIELD_NUMBER = 1;
    private static volatile MessageParser PARSER;
    public static final EpochSeconds DEFAULT_INSTANCE = new EpochSeconds(0);
    public long epochSeconds_;

    static {
        ProtoMessage.registerDefaultInstance(EpochSeconds.class, DEFAULT_INSTANCE);
    }

    private EpochSeconds() {
    }

    @Override // unnamed.ProtoMessage
    protected final Object dynamicMethod(int methodToInvoke) {
        MessageParser parser;
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"epochSeconds_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new EpochSeconds(0);
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser cachedParser = PARSER;
                // Double-checked creation: the lock is taken only while PARSER is still null, and
                // the recheck inside the lock stops a second thread from replacing the parser the
                // first one stored.
                if (cachedParser == null) {
                    synchronized (EpochSeconds.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
                return cachedParser;
            default:
                throw null;
        }
    }

    /**
     * Ignores its int, so epochSeconds_ starts at 0 for the default instance and for instances
     * made by case 3.
     */
    public EpochSeconds(int unused) {
    }
}
