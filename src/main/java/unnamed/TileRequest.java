/*
 * Request message with a version string (field 1), a resource id list (2), a device configuration
 * (3) and a tile id (4), plus bitField0_. newBuilder starts a builder from the shared default
 * instance, and dynamicMethod supplies instances, layout info and a lazily created parser by code.
 */
package unnamed;

public final class TileRequest extends ProtoMessage implements ProtoMessageOrBuilder {
    /**
     * Created in its declaration, so the static block further down can register it; placing that
     * block above this line would register null.
     */
    public static final TileRequest DEFAULT_INSTANCE = new TileRequest();
    public static final int DEVICE_CONFIGURATION_FIELD_NUMBER = 3;
    private static volatile MessageParser PARSER = null;
    public static final int RESOURCE_IDS_FIELD_NUMBER = 2;
    public static final int TILE_ID_FIELD_NUMBER = 4;
    public static final int VERSION_FIELD_NUMBER = 1;
    public int bitField0_;
    private ResourceIdList resourceIds_;
    public DeviceConfiguration deviceConfiguration_;
    private int tileId_;
    public String version_;

    private TileRequest() {
        // Start values of an empty string and the shared empty list make these fields read as
        // empty rather than null.
        this.version_ = "";
        this.resourceIds_ = ProtoConstants.EMPTY_LIST;
    }

    public static MessageBuilder newBuilder() {
        // Builders made here start from the default instance's empty fields.
        return DEFAULT_INSTANCE.createBuilder();
    }

    static {
        ProtoMessage.registerDefaultInstance(TileRequest.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                // Names follow bitField0_ and then field numbers 1 to 4 in order.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "version_", "resourceIds_", "deviceConfiguration_", "tileId_"});
            case 3:
                return new TileRequest();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                // Only the first caller that finds PARSER null takes the lock; the second null
                // check inside stops a racing thread from replacing a parser already stored.
                if (messageParser == null) {
                    synchronized (TileRequest.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                            return messageParser;
                        }
                        return messageParser;
                    }
                }
                return messageParser;
        }
    }
}
