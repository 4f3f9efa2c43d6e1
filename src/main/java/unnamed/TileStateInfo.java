/*
 * A protobuf-lite message with a map field, idToValue_ (number 1, string keys to TileValue
 * messages), and a string field, lastClickableId_ (number 2). As in the other messages, the static
 * block registers the default instance and dynamicMethod answers the runtime's numbered requests.
 * Here the field-info array lists the map field, then its entry metadata, then the string field.
 */
package unnamed;

/**
 * The state of a tile: its values by key, and the id of the clickable whose click asked for it.
 */
public final class TileStateInfo extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final TileStateInfo DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public static final int ID_TO_VALUE_FIELD_NUMBER = 1;
    public static final int LAST_CLICKABLE_ID_FIELD_NUMBER = 2;
    // Map-entry metadata for idToValue_: string keys, TileValue message values.
    private static final DelegatingHolder ID_TO_VALUE_ENTRY =
            new DelegatingHolder(FieldType.STRING, FieldType.MESSAGE, TileValue.DEFAULT_INSTANCE);
    public MapField idToValue_ = MapField.EMPTY;
    public String lastClickableId_ = "";

    static {
        TileStateInfo defaultInstance = new TileStateInfo();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(TileStateInfo.class, defaultInstance);
    }

    private TileStateInfo() {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke) {
        // Shifted by one as in the other messages: request 1 returns the initialized flag from
        // case 0, and request 5 returns a builder from case 4.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The entry metadata must stay right after idToValue_ so that it is paired with
                // that map field.
                Object[] objects = {"idToValue_", ID_TO_VALUE_ENTRY, "lastClickableId_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new TileStateInfo();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER, so at most one parser is ever
                // published.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (TileStateInfo.class) {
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
