/*
 * Message of a start position (two ints) used inside ProtoRequest, exposed through dynamicMethod.
 * The presence field records which coordinates are set, so an explicit 0 is distinguishable from
 * unset. The static block registers the one default instance, and newBuilder starts every builder
 * from it.
 */
package unnamed;

/**
 * Start position sent with a {@link ProtoRequest}. Bits 1 and 2 of presence mark startX and
 * startY as set.
 */
public final class ProtoPart extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final ProtoPart DEFAULT;
    private static volatile MessageParser PARSER;
    public static final int START_X_FIELD_NUMBER = 1;
    public static final int START_Y_FIELD_NUMBER = 2;
    /**
     * Bit 1 for startX, bit 2 for startY; e.g. presence 3 means both are set.
     */
    public int presence;
    public int startX;
    public int startY;

    static {
        ProtoPart defaultInstance = new ProtoPart();
        DEFAULT = defaultInstance;
        ProtoMessage.registerDefaultInstance(ProtoPart.class, defaultInstance);
    }

    private ProtoPart() {
    }

    public static MessageBuilder newBuilder() {
        // Builders start from the shared default, so unset coordinates read as 0.
        return DEFAULT.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Names follow presence first, then fields 1 and 2 in number order.
                Object[] objects = {"presence", "startX", "startY"};
                return new RawMessageInfo(DEFAULT, "", objects);
            case 3:
                return new ProtoPart();
            case 4:
                return new MessageBuilder(DEFAULT);
            case 5:
                return DEFAULT;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoPart.class) {
                        // The second read under the class lock stops two racing threads from each
                        // creating a parser.
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT);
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
