/*
 * Message of a tile entry holding a string id and a ColorValue, exposed to the message machinery
 * through dynamicMethod. sid_ starts as the empty string and color_ as null, and both are public,
 * so readers see the raw fields. bitField0_ records presence. The static block registers the
 * single default instance, and the parser is created lazily on first request.
 */
package unnamed;

/**
 * A tile entry: its id and its colour.
 */
public final class ProtoTile extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final ProtoTile DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public static final int SID_FIELD_NUMBER = 1;
    public static final int COLOR_FIELD_NUMBER = 2;
    public int bitField0_;
    public String sid_ = "";
    /**
     * No getter replaces an unset colour with a default, so readers of this public field must
     * handle null.
     */
    public ColorValue color_;

    static {
        ProtoTile defaultInstance = new ProtoTile();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(ProtoTile.class, defaultInstance);
    }

    private ProtoTile() {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Names run presence bits, then fields 1 and 2 in number order.
                Object[] objects = {"bitField0_", "sid_", "color_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoTile();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoTile.class) {
                        // Second read under the lock: two racing threads still publish only one
                        // parser.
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
