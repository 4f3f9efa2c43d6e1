/*
 * Message pairing a TimeRange with a NodeWrapper layout, where bit 0 of bitField0_ records whether
 * the time range is present. Getters substitute each type's default instance for a null field, so
 * presence has to be checked through hasValidity. The static block registers the default made by
 * the int constructor. dynamicMethod answers the runtime's requests for schema, instances,
 * builders and the parser.
 */
package unnamed;

public final class Validity extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final Validity DEFAULT_INSTANCE;
    public static final int LAYOUT_FIELD_NUMBER = 2;
    private static volatile MessageParser PARSER;
    public static final int VALIDITY_FIELD_NUMBER = 1;
    private int bitField0_;
    private NodeWrapper layout_;
    private TimeRange validity_;

    static {
        Validity validity = new Validity(0);
        DEFAULT_INSTANCE = validity;
        ProtoMessage.registerDefaultInstance(Validity.class, validity);
    }

    private Validity() {

    }

    public final NodeWrapper getLayout() {
        NodeWrapper nodeWrapper = this.layout_;
        // Never returns null: an unset layout reads as NodeWrapper.DEFAULT_INSTANCE.
        return nodeWrapper == null ? NodeWrapper.DEFAULT_INSTANCE : nodeWrapper;
    }

    public final TimeRange getValidity() {
        TimeRange timeRange = this.validity_;
        // An unset range reads as TimeRange.DEFAULT_INSTANCE, whose start and end are both 0.
        return timeRange == null ? TimeRange.DEFAULT_INSTANCE : timeRange;
    }

    public final boolean hasValidity() {
        // Bit 0 covers validity_ only; this bit does not track whether layout_ is present.
        return (bitField0_ & 1) != 0;
    }

    // Returns the message info, a new instance, a builder, the default instance or the parser for the requested operation.
    @Override
    protected final Object dynamicMethod(int methodToInvoke) {
        int i = methodToInvoke - 1;
        if (i != 0) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            if (i == 6) {
                                MessageParser parser = PARSER;
                                if (parser == null) {
                                    synchronized (Validity.class) {
                                        parser = PARSER;
                                        if (parser == null) {
                                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                                            PARSER = parser;
                                        }
                                    }
                                }
                                return parser;
                            }
                            throw null;
                        } else {
                            return DEFAULT_INSTANCE;
                        }
                    } else {
                        return new MessageBuilder(DEFAULT_INSTANCE);
                    }
                } else {
                    // Fresh instances come from the int constructor, which ignores its argument.
                    return new Validity(0);
                }
            } else {
                // bitField0_ is named first, then validity_ and layout_ in the order of their
                // field numbers, 1 and 2.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "validity_", "layout_"});
            }
        } else {
            return (byte) 1;
        }
    }

    public Validity(int i) {

    }
}
