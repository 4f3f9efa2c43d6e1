/*
 * Message with a single one-of field whose only choice is a ProtoTile, exposed through
 * dynamicMethod. inner_ holds the chosen value and innerCase_ says which choice is set. The static
 * block registers the single default instance, and the parser is created lazily on first request.
 */
package unnamed;

/**
 * Holds a {@link ProtoTile} as its one choice.
 */
public final class ProtoTileWrapper extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final ProtoTileWrapper DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public static final int TILE_FIELD_NUMBER = 1;
    public Object inner_;
    /**
     * 0 means no choice is set; inner_ is then null.
     */
    public int innerCase_ = 0;

    static {
        ProtoTileWrapper defaultInstance = new ProtoTileWrapper();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(ProtoTileWrapper.class, defaultInstance);
    }

    private ProtoTileWrapper() {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The class object names the message type of the one choice, after the value and
                // case fields.
                Object[] objects = {"inner_", "innerCase_", ProtoTile.class};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoTileWrapper();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoTileWrapper.class) {
                        // Double-checked creation under the class lock so the parser is built at
                        // most once.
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
