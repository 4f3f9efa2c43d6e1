/*
 * Message with five fields: device configuration (1), current state (2), tile id (3), a
 * millisecond time (4) and a resources version string (5), plus bitField0_. A default instance is
 * built and registered with ProtoMessage when the class loads. dynamicMethod returns that default,
 * new instances, builders, layout info or a parser created once under a lock, depending on the
 * code.
 */
package unnamed;

public final class TileState extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final TileState DEFAULT_INSTANCE;
    public static final int CURRENT_STATE_FIELD_NUMBER = 2;
    public static final int DEVICE_CONFIGURATION_FIELD_NUMBER = 1;
    public static final int LAST_RESOURCES_VERSION_FIELD_NUMBER = 5;
    public static final int LAST_VISIBLE_MILLIS_FIELD_NUMBER = 4;
    private static volatile MessageParser PARSER;
    public static final int TILE_ID_FIELD_NUMBER = 3;
    public int bitField0_;
    public TileStateInfo currentState_;
    public String lastResourcesVersion_;
    public long lastVisibleMillis_;
    public DeviceConfiguration deviceConfiguration_;
    private int tileId_;

    static {
        TileState tileState = new TileState();
        DEFAULT_INSTANCE = tileState;
        ProtoMessage.registerDefaultInstance(TileState.class, tileState);
    }

    private TileState() {
        // Only the string needs a start value; the long and int fields default to 0 and the
        // message fields to null.
        this.lastResourcesVersion_ = "";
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
                // Names follow bitField0_ and then field numbers 1 to 5, which is not the
                // declaration order, so reordering this array must follow the field numbers.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "deviceConfiguration_", "currentState_", "tileId_", "lastVisibleMillis_", "lastResourcesVersion_"});
            case 3:
                return new TileState();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    // The second read inside the lock ensures only one thread stores a new parser.
                    synchronized (TileState.class) {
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
