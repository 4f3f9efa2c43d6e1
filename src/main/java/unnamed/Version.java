/*
 * Holds a major and a minor int as a message type registered with its default instance when the
 * class loads. newBuilder starts builders from that shared default instance, and dynamicMethod
 * also supplies field metadata, fresh instances, builders and a lazily made parser.
 */
package unnamed;

public final class Version extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final int MAJOR_FIELD_NUMBER = 1;
    public static final int MINOR_FIELD_NUMBER = 2;
    private static volatile MessageParser PARSER;
    public static final Version DEFAULT_INSTANCE = new Version(0);
    public int major_;
    public int minor_;

    static {
        ProtoMessage.registerDefaultInstance(Version.class, DEFAULT_INSTANCE);
    }

    private Version() {
    }

    public static MessageBuilder newBuilder() {
        // Builds from the shared DEFAULT_INSTANCE; case 4 of dynamicMethod likewise wraps that
        // instance in a MessageBuilder.
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override // unnamed.ProtoMessage
    protected final Object dynamicMethod(int methodToInvoke) {
        MessageParser parser;
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Lists major_ then minor_, the same order as their field numbers 1 and 2.
                Object[] objects = {"major_", "minor_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Version(0);
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser cachedParser = PARSER;
                if (cachedParser == null) {
                    synchronized (Version.class) {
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
     * Ignores its argument, so major_ and minor_ both stay 0 in DEFAULT_INSTANCE and in every
     * instance that case 3 creates.
     */
    public Version(int unused) {
    }
}
