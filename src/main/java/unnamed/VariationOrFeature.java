/*
 * Holds one of two messages in inner_, either a VariationAxis (field 1) or a Tag (field 2), with
 * innerCase_ recording which one. FontStyle keeps a list of these in settings_. dynamicMethod
 * gives the base class the layout, the default instance, builders and a parser made on first
 * request.
 */
package unnamed;

public final class VariationOrFeature extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final int FEATURE_FIELD_NUMBER = 2;
    private static volatile MessageParser PARSER;
    public static final int VARIATION_FIELD_NUMBER = 1;
    public static final VariationOrFeature DEFAULT_INSTANCE = new VariationOrFeature();
    /**
     * Typed Object so it can hold either alternative. Its runtime type has to agree with
     * innerCase_.
     */
    public Object inner_;
    /**
     * Starts at 0, the state of a fresh or default object, where inner_ is still null.
     */
    public int innerCase_ = 0;

    static {
        ProtoMessage.registerDefaultInstance(VariationOrFeature.class, DEFAULT_INSTANCE);
    }

    private VariationOrFeature() {
    }

    @Override
    protected final Object dynamicMethod(int method) {
        // index 0 gives byte 1, 2 the layout, 3 a new object, 4 a builder, 5 the default and 6 the
        // parser. Other indexes end in throw null.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                throw null;
                            }
                            // Same double-checked lazy creation as the other messages, locking on
                            // this class.
                            MessageParser defaultParser = PARSER;
                            if (defaultParser == null) {
                                synchronized (VariationOrFeature.class) {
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
                return new VariationOrFeature();
            }
            // The value and case fields come first, then the alternative classes in field-number
            // order: VariationAxis for 1, Tag for 2.
            Object[] objects = {"inner_", "innerCase_", VariationAxis.class, Tag.class};
            VariationOrFeature variationOrFeature = DEFAULT_INSTANCE;
            return new RawMessageInfo(variationOrFeature, "", objects);
        }
        return (byte) 1;
    }
}
