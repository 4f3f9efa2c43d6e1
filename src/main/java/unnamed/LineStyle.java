/*
 * Describes a line's style through eight optional nested messages, among them length, thickness,
 * color, stroke cap, a gradient brush and an arc direction. Getters fall back to each type's
 * DEFAULT_INSTANCE when a field is null, and has-methods test single bits in bitField0_ for the
 * fields that track presence. The static default is registered at class load, and dispatchMethod
 * supplies the field layout, instances, a builder and a parser created once under a lock.
 */
package unnamed;

public final class LineStyle extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final int ANGULAR_LENGTH_FIELD_NUMBER = 5;
    public static final int ARC_DIRECTION_FIELD_NUMBER = 8;
    public static final int BRUSH_FIELD_NUMBER = 7;
    public static final int COLOR_FIELD_NUMBER = 3;
    public static final LineStyle DEFAULT_INSTANCE;
    public static final int LENGTH_FIELD_NUMBER = 1;
    public static final int MODIFIERS_FIELD_NUMBER = 4;
    private static volatile MessageParser PARSER;
    public static final int STROKE_CAP_FIELD_NUMBER = 6;
    public static final int THICKNESS_FIELD_NUMBER = 2;
    private AngularLength2 angularLength_;
    /**
     * Unlike the other fields, arcDirection_ and bitField0_ are public, so code outside this class
     * can read or write them directly without any getter.
     */
    public Scale arcDirection_;
    /**
     * Bit values used here: 8 modifiers, 16 angularLength, 32 strokeCap, 64 brush. For example, a
     * value of 40 (32 + 8) makes hasStrokeCap and hasModifiers true, while hasBrush and
     * hasAngularLength are false.
     */
    public int bitField0_;
    private GradientFill brush_;
    private ColorValue color_;
    private Length length_;
    private LineModifier modifiers_;
    private StrokeCap strokeCap_;
    private Dimension thickness_;

    static {
        LineStyle lineStyle = new LineStyle(0);
        DEFAULT_INSTANCE = lineStyle;
        ProtoMessage.registerDefaultInstance(LineStyle.class, lineStyle);
    }

    private LineStyle() {
    }

    public final GradientFill getBrush() {
        GradientFill gradientFill = this.brush_;
        return gradientFill == null ? GradientFill.DEFAULT_INSTANCE : gradientFill;
    }

    public final ColorValue getColor() {
        ColorValue colorValue = this.color_;
        return colorValue == null ? ColorValue.DEFAULT_INSTANCE : colorValue;
    }

    public final AngularLength2 getAngularLength() {
        // angularLength_ is an AngularLength2, not the AngularLength used by BorderStyle, so the
        // fallback is AngularLength2.DEFAULT_INSTANCE.
        AngularLength2 angularLength = this.angularLength_;
        return angularLength == null ? AngularLength2.DEFAULT_INSTANCE : angularLength;
    }

    public final Length getLength() {
        Length length = this.length_;
        return length == null ? Length.DEFAULT_INSTANCE : length;
    }

    @Override // unnamed.ProtoMessage
    protected final Object dispatchMethod(int method) {
        MessageParser parser;
        // Code 2, or any code outside 1 to 7, falls to default and throws a NullPointerException
        // via throw null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The names after bitField0_ run in field-number order 1 to 8, from length_
                // through arcDirection_, matching the FIELD_NUMBER constants.
                return new MessageFieldInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "length_", "thickness_", "color_", "modifiers_", "angularLength_", "strokeCap_", "brush_", "arcDirection_"});
            case 3:
                return new LineStyle(0);
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser current = PARSER;
                if (current != null) {
                    return current;
                }
                // Second read under the class lock: only the first thread to find PARSER null
                // stores a new DefaultInstanceParser.
                synchronized (LineStyle.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public final Dimension getThickness() {
        Dimension dimension = this.thickness_;
        return dimension == null ? Dimension.DEFAULT_INSTANCE : dimension;
    }

    public final StrokeCap getStrokeCap() {
        StrokeCap strokeCap = this.strokeCap_;
        return strokeCap == null ? StrokeCap.DEFAULT_INSTANCE : strokeCap;
    }

    public final LineModifier getModifiers() {
        LineModifier lineModifier = this.modifiers_;
        return lineModifier == null ? LineModifier.DEFAULT_INSTANCE : lineModifier;
    }

    public final boolean hasAngularLength() {
        return (this.bitField0_ & 16) != 0;
    }

    public final boolean hasModifiers() {
        return (this.bitField0_ & 8) != 0;
    }

    public final boolean hasStrokeCap() {
        return (this.bitField0_ & 32) != 0;
    }

    public final boolean hasBrush() {
        return (this.bitField0_ & 64) != 0;
    }

    // Used to create the default and new instances.
    public LineStyle(int marker) {
    }
}
