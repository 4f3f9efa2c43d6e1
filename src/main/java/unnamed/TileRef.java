/*
 * Message type whose one field, number 1, is held as an Object, with optionalTileIdCase_ as an int
 * beside it. The default instance is built and registered when the class loads. dynamicMethod
 * hands out that default, fresh instances, builders, layout info or a shared parser depending on
 * the code passed.
 */
package unnamed;

public final class TileRef extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final TileRef DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public int optionalTileIdCase_;
    public Object optionalTileId_;

    public static final int TILE_ID_FIELD_NUMBER = 1;

    static {
        TileRef tileRef = new TileRef();
        DEFAULT_INSTANCE = tileRef;
        ProtoMessage.registerDefaultInstance(TileRef.class, tileRef);
    }

    private TileRef() {
        // Instances start with case 0 and a null optionalTileId_.
        this.optionalTileIdCase_ = 0;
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
                // Field names are given value first, then case, the same order as the field
                // declarations.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"optionalTileId_", "optionalTileIdCase_"});
            case 3:
                return new TileRef();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (TileRef.class) {
                        // Re-reading PARSER inside the lock lets a thread that lost the race
                        // return the parser another thread just stored instead of building a
                        // second one.
                        MessageParser lockedParser = PARSER;
                        if (lockedParser == null) {
                            lockedParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = lockedParser;
                            return lockedParser;
                        }
                        return lockedParser;
                    }
                }
                return messageParser;
        }
    }
}
