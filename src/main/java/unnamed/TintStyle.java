/*
 * Carries one optional ColorValue tint with a presence bit, read through getTint and hasTint. The
 * static default and dispatchMethod follow the shared message lifecycle, building the parser on
 * first request.
 */
package unnamed;

public final class TintStyle extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final TintStyle DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public static final int TINT_FIELD_NUMBER = 1;
    private int bitField0_;
    private ColorValue tint_;

    static {
        TintStyle tintStyle = new TintStyle(0);
        DEFAULT_INSTANCE = tintStyle;
        ProtoMessage.registerDefaultInstance(TintStyle.class, tintStyle);
    }

    private TintStyle() {
    }

    public final ColorValue getTint() {
        ColorValue colorValue = this.tint_;
        // An unset tint returns ColorValue.DEFAULT_INSTANCE, so check hasTint to tell an absent
        // tint from a default one.
        return colorValue == null ? ColorValue.DEFAULT_INSTANCE : colorValue;
    }

    public final boolean hasTint() {
        // Bit 1 of bitField0_ records whether tint_ is set.
        return (this.bitField0_ & 1) != 0;
    }

    @Override // unnamed.ProtoMessage
    protected final Object dispatchMethod(int method) {
        MessageParser parser;
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The layout is just the presence word and the single tint_ field, numbered 1.
                return new MessageFieldInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "tint_"});
            case 3:
                return new TintStyle(0);
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser current = PARSER;
                if (current != null) {
                    return current;
                }
                synchronized (TintStyle.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            default:
                // Codes other than 1 and 3 to 7 raise a NullPointerException through throw null.
                throw null;
        }
    }

    // Used to create the default and new instances.
    public TintStyle(int marker) {
    }
}
