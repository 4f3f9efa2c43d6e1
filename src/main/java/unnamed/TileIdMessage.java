/*
 * Message type holding one int field, tileId_, with field number 1. A default instance is built
 * and registered with ProtoMessage when the class loads. dynamicMethod switches on a code: 1
 * returns the byte 1, 3 the field layout info, 4 a fresh instance, 5 a builder over the default, 6
 * the default itself and 7 a lazily created parser. Code 2 and any unlisted code throw
 * NullPointerException.
 */
package unnamed;

public final class TileIdMessage extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final TileIdMessage DEFAULT_INSTANCE;
    public static final int TILE_ID_FIELD_NUMBER = 1;
    private static volatile MessageParser PARSER;
    public int tileId_;

    static {
        TileIdMessage tileIdMessage = new TileIdMessage(0);
        DEFAULT_INSTANCE = tileIdMessage;
        ProtoMessage.registerDefaultInstance(TileIdMessage.class, tileIdMessage);
    }

    private TileIdMessage() {
    }

    public TileIdMessage(int unused) {
    }

    @Override
    protected final Object dynamicMethod(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"tileId_"});
            case 3:
                return new TileIdMessage(0);
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER means at most one parser is
                // created, even when several threads reach this point at once.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (TileIdMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
        }
    }
}
