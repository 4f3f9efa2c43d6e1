/*
 * Message with one optional tint colour, read through a getter that gives
 * ColorValue.DEFAULT_INSTANCE when unset. dynamicMethod serves the runtime's field table, new
 * instances, builders, the default and a parser made once.
 */
package unnamed;

/**
 * Colour filter of an image: the tint colour.
 */
public final class ColorFilter2 extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final ColorFilter2 DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public static final int VALUE_FIELD_NUMBER = 1;
    /**
     * Presence bit of value_.
     */
    public int bitField0_;
    private ColorValue value_;

    static {
        ColorFilter2 defaultInstance = new ColorFilter2();
        DEFAULT_INSTANCE = defaultInstance;
        // Registered after DEFAULT_INSTANCE is assigned, so both hold one object.
        ProtoMessage.registerDefaultInstance(ColorFilter2.class, defaultInstance);
    }

    private ColorFilter2() {
    }

    public final ColorValue getValue() {
        ColorValue value = this.value_;
        return value == null ? ColorValue.DEFAULT_INSTANCE : value;
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke) {
        // Code n is case n-1; code 2 and unknown codes throw NullPointerException via throw null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "value_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ColorFilter2();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                // Checked again under the class lock so racing threads store one parser.
                if (parser == null) {
                    synchronized (ColorFilter2.class) {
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
