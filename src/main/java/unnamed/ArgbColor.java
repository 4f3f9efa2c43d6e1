/*
 * Wraps a single int, argb_, as a message type registered with its shared default instance when
 * the class loads. dynamicMethod answers the runtime by selector: a constant byte 1, field
 * metadata naming argb_, a fresh instance, a builder, the default instance, or a parser created
 * once and then reused.
 */
package unnamed;

public final class ArgbColor extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final int ARGB_FIELD_NUMBER = 1;
    private static volatile MessageParser PARSER;
    public static final ArgbColor DEFAULT_INSTANCE = new ArgbColor(0);
    public int argb_;

    static {
        ProtoMessage.registerDefaultInstance(ArgbColor.class, DEFAULT_INSTANCE);
    }

    private ArgbColor() {
    }

    @Override // unnamed.ProtoMessage
    protected final Object dynamicMethod(int methodToInvoke) {
        MessageParser parser;
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"argb_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ArgbColor(0);
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile PARSER is copied into a local and checked once without the lock, so
                // the common path after creation takes no lock.
                MessageParser cachedParser = PARSER;
                if (cachedParser == null) {
                    synchronized (ArgbColor.class) {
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
     * The argument is never read, so argb_ stays 0; DEFAULT_INSTANCE and case 3 both build
     * instances through this constructor.
     */
    public ArgbColor(int unused) {
    }
}
