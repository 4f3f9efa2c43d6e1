/*
 * Message carrying a resources version (field 1), a timeline (2), a schema version (3), a
 * freshness interval in millis (4), a state (5), a state freshness interval (6) and resources (7),
 * plus bitField0_. The three getters turn unset message fields into their type's shared default
 * instance. The default instance is registered when the class loads, and dynamicMethod answers
 * codes with instances, builders, layout info or a once-created parser.
 */
package unnamed;

public final class TileUpdate extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final TileUpdate DEFAULT_INSTANCE;
    public static final int FRESHNESS_INTERVAL_MILLIS_FIELD_NUMBER = 4;
    private static volatile MessageParser PARSER;
    public static final int RESOURCES_FIELD_NUMBER = 7;
    public static final int RESOURCES_VERSION_FIELD_NUMBER = 1;
    public static final int SCHEMA_VERSION_FIELD_NUMBER = 3;
    public static final int STATE_FIELD_NUMBER = 5;
    public static final int STATE_FRESHNESS_INTERVAL_MILLIS_FIELD_NUMBER = 6;
    public static final int TILE_TIMELINE_FIELD_NUMBER = 2;
    public int bitField0_;
    public long freshnessIntervalMillis_;
    public ResourceBundle resources_;
    private Version schemaVersion_;
    public String resourcesVersion_;
    private long stateFreshnessIntervalMillis_;
    private TileStateInfo state_;
    private Timeline tileTimeline_;

    static {
        TileUpdate tileUpdate = new TileUpdate();
        DEFAULT_INSTANCE = tileUpdate;
        ProtoMessage.registerDefaultInstance(TileUpdate.class, tileUpdate);
    }

    private TileUpdate() {
        // Only the string needs a start value; the longs start at 0 and message fields at null.
        this.resourcesVersion_ = "";
    }

    public final Version getSchemaVersion() {
        Version version = this.schemaVersion_;
        // An unset field is null, so this returns Version's shared default instead, letting
        // callers read nested values without a null check.
        return version == null ? Version.DEFAULT_INSTANCE : version;
    }

    public final TileStateInfo getState() {
        TileStateInfo tileStateInfo = this.state_;
        // Same null-to-default rule as getSchemaVersion, using TileStateInfo's default.
        return tileStateInfo == null ? TileStateInfo.DEFAULT_INSTANCE : tileStateInfo;
    }

    public final Timeline getTileTimeline() {
        Timeline timeline = this.tileTimeline_;
        // Same null-to-default rule, using Timeline's default.
        return timeline == null ? Timeline.DEFAULT_INSTANCE : timeline;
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
                // Names follow bitField0_ and then field numbers 1 to 7 in order.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "resourcesVersion_", "tileTimeline_", "schemaVersion_", "freshnessIntervalMillis_", "state_", "stateFreshnessIntervalMillis_", "resources_"});
            case 3:
                return new TileUpdate();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (TileUpdate.class) {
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
