/*
 * Border message holding an optional colour and thickness, each read through a getter that never
 * returns null. The runtime drives it through dynamicMethod, which hands out the field table,
 * fresh instances, builders, the shared default and a parser made once.
 */
package unnamed;

/**
 * Border of an element: colour and thickness.
 */
public final class Border extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final Border DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public static final int COLOR_FIELD_NUMBER = 1;
    public static final int THICKNESS_FIELD_NUMBER = 2;
    /**
     * Presence bits of the two message fields; listed first in the field table that dynamicMethod
     * builds.
     */
    public int bitField0_;
    private ColorValue color_;
    private Dimension thickness_;

    static {
        Border defaultInstance = new Border();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(Border.class, defaultInstance);
    }

    private Border() {
    }

    public final ColorValue getColor() {
        ColorValue value = this.color_;
        // An unset colour reads as ColorValue.DEFAULT_INSTANCE, so callers never get null; the
        // thickness getter works the same way.
        return value == null ? ColorValue.DEFAULT_INSTANCE : value;
    }

    public final Dimension getThickness() {
        Dimension value = this.thickness_;
        return value == null ? Dimension.DEFAULT_INSTANCE : value;
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke) {
        // Codes are shifted down by one: code 1 gives the byte 1, 3 the field table, 4 a new
        // Border, 5 a builder, 6 the default and 7 the parser; code 2 and any other code reach
        // throw null, which raises NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "color_", "thickness_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Border();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (Border.class) {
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
