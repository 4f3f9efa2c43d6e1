/*
 * Holds one colour stop: a ColorValue in color_ and an optional offset kept in a one-of slot,
 * where optionalOffset_ carries the value and optionalOffsetCase_ records the case, 2 meaning a
 * FloatProperty and 0 meaning none. The getters never return null: an unset colour or offset falls
 * back to the matching DEFAULT_INSTANCE. dynamicMethod maps selectors to a new instance, builder,
 * default instance, lazily built parser, field layout or the byte 1.
 */
package unnamed;

public final class ColorStop extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final int COLOR_FIELD_NUMBER = 1;
    public static final ColorStop DEFAULT_INSTANCE;
    public static final int OFFSET_FIELD_NUMBER = 2;
    private static volatile MessageParser PARSER;
    private int bitField0_;
    private ColorValue color_;
    private Object optionalOffset_;
    /**
     * Starts at 0, so a fresh instance reports no offset until something sets the case to 2.
     */
    private int optionalOffsetCase_ = 0;

    static {
        ColorStop instance = new ColorStop();
        DEFAULT_INSTANCE = instance;
        ProtoMessage.registerDefaultInstance(ColorStop.class, instance);
    }

    private ColorStop() {
    }

    public final ColorValue getColor() {
        ColorValue value = color_;
        if (value == null) {
            return ColorValue.DEFAULT_INSTANCE;
        }
        return value;
    }

    public final FloatProperty getOptionalOffset() {
        // The cast is guarded by the case check, so optionalOffset_ is read as a FloatProperty
        // only while case 2 is recorded.
        if (optionalOffsetCase_ == 2) {
            return (FloatProperty) optionalOffset_;
        }
        return FloatProperty.DEFAULT_INSTANCE;
    }

    public final boolean hasOptionalOffset() {
        return optionalOffsetCase_ == 2;
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke) {
        switch (methodToInvoke - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                // The field names are followed by FloatProperty.class, the same type
                // getOptionalOffset casts the one-of value to.
                Object[] objects = {"optionalOffset_", "optionalOffsetCase_", "bitField0_", "color_", FloatProperty.class};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new ColorStop();
            }
            case 4: {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked lazy parser: PARSER is volatile, so the unlocked read sees a
                // fully built parser, and the second read under the class lock keeps two threads
                // from each creating one.
                MessageParser cachedParser = PARSER;
                if (cachedParser == null) {
                    synchronized (ColorStop.class) {
                        MessageParser parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                        return parser;
                    }
                }
                return cachedParser;
            }
        }
        // Selectors without a case land here; throw null raises NullPointerException.
        throw null;

    }

}
