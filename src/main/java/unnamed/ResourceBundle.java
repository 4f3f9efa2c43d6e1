/*
 * A protobuf message with one string field, version_, plus the static machinery its runtime calls
 * through dynamicMethod. That machinery is a default instance registered at class load and a
 * parser created on first request. newParser fetches that parser through the same dispatch.
 */
package unnamed;

/**
 * The resources of a tile, identified by their version.
 */
public final class ResourceBundle extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final ResourceBundle DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    public String version_ = "";

    static {
        ResourceBundle defaultInstance = new ResourceBundle();
        DEFAULT_INSTANCE = defaultInstance;
        // The default instance is registered when the class loads, so it exists before any builder
        // or parser refers to it.
        ProtoMessage.registerDefaultInstance(ResourceBundle.class, defaultInstance);
    }

    private ResourceBundle() {
    }

    /** The parser of ResourceBundle bytes. */
    public final MessageParser newParser() {
        return (MessageParser) dynamicMethod(7);
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke) {
        // The method number is shifted down by one. Number 1 gives the initialization flag, 3 the
        // field layout, 4 a new instance, 5 a builder, 6 the default instance and 7 the parser.
        // Any other number throws.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"version_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ResourceBundle();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile field is read once without the lock and
                // again inside it, so only one parser is ever created and stored.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ResourceBundle.class) {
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
