/*
 * Defines a message in the protobuf-lite pattern with one optional sub-message, semantics_, whose
 * presence is tracked by bit 0 of bitField0_. The static block registers the default instance, and
 * dynamicMethod gives the runtime the field table, new instances, builders and a lazily created
 * parser.
 */
package unnamed;

/**
 * Modifiers of an arc element: its semantics.
 */
public final class LineModifier extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final LineModifier DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public static final int SEMANTICS_FIELD_NUMBER = 1;
    public int bitField0_;
    private Semantics semantics_;

    static {
        LineModifier defaultInstance = new LineModifier();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(LineModifier.class, defaultInstance);
    }

    private LineModifier() {
    }

    /**
     * Never returns null: an unset field reads as the Semantics default, so use hasSemantics to
     * tell an unset field from one set to the default.
     */
    public final Semantics getSemantics() {
        Semantics value = this.semantics_;
        return value == null ? Semantics.DEFAULT_INSTANCE : value;
    }

    public final boolean hasSemantics() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "semantics_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new LineModifier();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                // Double-checked locking: the volatile PARSER lets an unsynchronised read see a
                // fully built parser, and the second read under the class lock keeps two threads
                // from each creating one.
                if (parser == null) {
                    synchronized (LineModifier.class) {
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
