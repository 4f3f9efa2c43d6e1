/*
 * Describes the rendering device as a message whose schema is handed to ProtoMessage as an ordered
 * list of field names. A shared default instance is created and registered at class load. A parser
 * is created lazily the first time one is asked for. The default, new instances, builders and the
 * parser are all reached through dynamicMethod, selected by an int.
 */
package unnamed;

/**
 * The device a tile is rendered on: screen size in dp, density, shape, font scale and
 * platform, the renderer's schema version and its capabilities.
 */
public final class DeviceConfiguration extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final DeviceConfiguration DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    /**
     * Field numbers 1 to 8 follow the order of the names after bitField0_ in the schema array
     * built in dynamicMethod.
     */
    public static final int SCREEN_WIDTH_DP_FIELD_NUMBER = 1;
    public static final int SCREEN_HEIGHT_DP_FIELD_NUMBER = 2;
    public static final int SCREEN_DENSITY_FIELD_NUMBER = 3;
    public static final int SCREEN_SHAPE_FIELD_NUMBER = 4;
    public static final int FONT_SCALE_FIELD_NUMBER = 5;
    public static final int DEVICE_PLATFORM_FIELD_NUMBER = 6;
    public static final int RENDERER_SCHEMA_VERSION_FIELD_NUMBER = 7;
    public static final int CAPABILITIES_FIELD_NUMBER = 8;
    public int bitField0_;
    public int screenWidthDp_;
    public int screenHeightDp_;
    public float screenDensity_;
    public int screenShape_;
    public float fontScale_;
    public int devicePlatform_;
    public Version rendererSchemaVersion_;
    public FreshnessPolicy capabilities_;

    static {
        DeviceConfiguration defaultInstance = new DeviceConfiguration();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(DeviceConfiguration.class, defaultInstance);
    }

    private DeviceConfiguration() {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke) {
        // The argument is shifted down by one, so methodToInvoke 1 returns the byte 1, 3 the
        // schema, 4 a new empty instance, 5 a builder over the default, 6 the default itself and 7
        // the parser; 2 and any other value reach default.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The schema names the fields as strings in declaration order, so this array must
                // change together with any renamed, added or reordered field.
                Object[] objects = {"bitField0_", "screenWidthDp_", "screenHeightDp_", "screenDensity_", "screenShape_", "fontScale_", "devicePlatform_", "rendererSchemaVersion_", "capabilities_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new DeviceConfiguration();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy creation: the volatile PARSER is read once into a local, and
                // only when it is null is it re-read and set under the class lock. Concurrent
                // first calls therefore build one parser, and later calls take no lock.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceConfiguration.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // throw null raises a NullPointerException for any unlisted number.
                throw null;
        }
    }
}
