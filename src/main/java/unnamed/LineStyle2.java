/*
 * Describes a line by its length, thickness, color, modifiers, arc direction and a dash pattern,
 * all nested messages. Only length has a getter, which falls back to Length.DEFAULT_INSTANCE. The
 * other fields are public and can be null when read directly. dynamicMethod serves the base class
 * its layout, instances, a builder and a parser made on first use.
 */
package unnamed;

public final class LineStyle2 extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final int ARC_DIRECTION_FIELD_NUMBER = 5;
    public static final int COLOR_FIELD_NUMBER = 3;
    public static final int LENGTH_FIELD_NUMBER = 1;
    public static final int LINE_PATTERN_FIELD_NUMBER = 6;
    public static final int MODIFIERS_FIELD_NUMBER = 4;
    private static volatile MessageParser PARSER;
    public static final int THICKNESS_FIELD_NUMBER = 2;
    public static final LineStyle2 DEFAULT_INSTANCE = new LineStyle2(0);
    public Scale arcDirection_;
    public int bitField0_;
    public ColorValue color_;
    private Length length_;
    /**
     * A nested DashPattern carrying a gap size and a list of gap locations; null until set.
     */
    public DashPattern linePattern_;
    public LineModifier modifiers_;
    public Dimension thickness_;

    static {
        ProtoMessage.registerDefaultInstance(LineStyle2.class, DEFAULT_INSTANCE);
    }

    private LineStyle2() {
    }

    public final Length getLength() {
        // Read once into a local; a null field yields the shared default, so callers need no null
        // check.
        Length length_ = this.length_;
        return length_ == null ? Length.DEFAULT_INSTANCE : length_;
    }

    @Override
    protected final Object dynamicMethod(int method) {
        // Index 0 gives byte 1, 2 the layout, 3 a new object, 4 a builder, 5 the default and 6 the
        // parser. Every other index throws.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                throw null;
                            }
                            MessageParser defaultParser = PARSER;
                            if (defaultParser == null) {
                                // As in the other messages, the re-check under the class lock
                                // stops two racing threads from storing different parsers. The
                                // return sits after the block.
                                synchronized (LineStyle2.class) {
                                    defaultParser = PARSER;
                                    if (defaultParser == null) {
                                        defaultParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                                        PARSER = defaultParser;
                                    }
                                }
                                return defaultParser;
                            }
                            return defaultParser;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new MessageBuilder(DEFAULT_INSTANCE);
                }
                return new LineStyle2(0);
            }
            // Order matches field numbers 1 to 6, with bitField0_ leading.
            Object[] objects = {"bitField0_", "length_", "thickness_", "color_", "modifiers_", "arcDirection_", "linePattern_"};
            LineStyle2 lineStyle = DEFAULT_INSTANCE;
            return new RawMessageInfo(lineStyle, "", objects);
        }
        return (byte) 1;
    }

    /**
     * The argument is ignored; it only gives a public constructor.
     */
    public LineStyle2(int marker) {
    }
}
