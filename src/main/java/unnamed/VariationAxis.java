/*
 * Pairs an int axisTag_ with a float value_, and VariationOrFeature uses it as one of its two
 * alternatives. dynamicMethod gives the base class the layout, default instance, builders and a
 * parser built on first use.
 */
package unnamed;

public final class VariationAxis extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final int AXIS_TAG_FIELD_NUMBER = 1;
    private static volatile MessageParser PARSER;
    public static final int VALUE_FIELD_NUMBER = 2;
    public static final VariationAxis DEFAULT_INSTANCE = new VariationAxis(0);
    /**
     * Public; fresh objects hold 0 here and 0.0f in value_.
     */
    public int axisTag_;
    public float value_;

    static {
        ProtoMessage.registerDefaultInstance(VariationAxis.class, DEFAULT_INSTANCE);
    }

    private VariationAxis() {
    }

    @Override
    protected final Object dynamicMethod(int method) {
        // Codes shift to 0-based: 0 gives byte 1, 2 the layout, 3 an instance, 4 a builder, 5 the
        // default and 6 the parser. Anything else reaches throw null.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                throw null;
                            }
                            // The first volatile read avoids the lock once the parser exists. The
                            // second read under the lock keeps racing threads from building two.
                            MessageParser defaultParser = PARSER;
                            if (defaultParser == null) {
                                synchronized (VariationAxis.class) {
                                    defaultParser = PARSER;
                                    if (defaultParser == null) {
                                        defaultParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                                        PARSER = defaultParser;
                                    }
                                    return defaultParser;
                                }
                            }
                            return defaultParser;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new MessageBuilder(DEFAULT_INSTANCE);
                }
                return new VariationAxis(0);
            }
            // Order follows field numbers: axisTag_ 1, value_ 2.
            Object[] objects = {"axisTag_", "value_"};
            VariationAxis variationAxis = DEFAULT_INSTANCE;
            return new RawMessageInfo(variationAxis, "", objects);
        }
        return (byte) 1;
    }

    /**
     * marker is unused by the body.
     */
    public VariationAxis(int marker) {
    }
}
