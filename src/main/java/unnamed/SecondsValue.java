/*
 * Stores a single long, seconds_, as a message type registered with its shared default instance at
 * class load. dynamicMethod hands the runtime metadata naming seconds_, a fresh instance, a
 * builder, the default instance or a parser, each picked by the selector minus one.
 */
package unnamed;

public final class SecondsValue extends ProtoMessage implements ProtoMessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final int SECONDS_FIELD_NUMBER = 1;
    public static final SecondsValue DEFAULT_INSTANCE = new SecondsValue(0);
    public long seconds_;

    static {
        ProtoMessage.registerDefaultInstance(SecondsValue.class, DEFAULT_INSTANCE);
    }

    private SecondsValue() {
    }

    @Override // unnamed.ProtoMessage
    protected final Object dynamicMethod(int methodToInvoke) {
        MessageParser parser;
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"seconds_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new SecondsValue(0);
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser cachedParser = PARSER;
                // The lock is taken only while PARSER is null; inside it PARSER is read again so
                // one parser wins even when two threads raced past the first check.
                if (cachedParser == null) {
                    synchronized (SecondsValue.class) {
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
     * Ignores its int, leaving seconds_ at 0 for the default instance and each instance case 3
     * creates.
     */
    public SecondsValue(int unused) {
    }
}
