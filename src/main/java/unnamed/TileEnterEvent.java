/*
 * A protobuf-lite message with one int field, tileId_, under field number 1. The static block
 * builds the shared default instance and registers it. dynamicMethod answers the runtime's
 * numbered requests: the initialized flag, the field layout, new instances, builders, the default
 * instance, and a parser that is built only when first asked for.
 */
package unnamed;

/**
 * Event sent to a tile provider when its tile is entered.
 */
public final class TileEnterEvent extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final TileEnterEvent DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public static final int TILE_ID_FIELD_NUMBER = 1;
    public int tileId_;

    static {
        TileEnterEvent defaultInstance = new TileEnterEvent();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(TileEnterEvent.class, defaultInstance);
    }

    private TileEnterEvent() {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke) {
        // The switch is on methodToInvoke minus one, so request 3 is case 2 (the layout) and
        // request 7 is case 6 (the parser); request 2 has no case and reaches default.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"tileId_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new TileEnterEvent();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER is read once without the lock and
                // again inside it, so only one parser is ever published.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (TileEnterEvent.class) {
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
