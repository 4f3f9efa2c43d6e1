/*
 * A protobuf-lite message that declares no fields, since its field-info array is empty. The static
 * block registers the shared default instance, and dynamicMethod serves the runtime's numbered
 * requests the same way as the other messages, building its parser only when first asked for.
 */
package unnamed;

/**
 * One value of the tile state, stored per key.
 */
public final class TileValue extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final TileValue DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    static {
        TileValue defaultInstance = new TileValue();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(TileValue.class, defaultInstance);
    }

    private TileValue() {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke) {
        // Shifted by one: request 3 returns the empty layout from case 2, and request 2 falls to
        // default because there is no case 1.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new TileValue();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER, so concurrent first calls still
                // publish a single parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (TileValue.class) {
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
