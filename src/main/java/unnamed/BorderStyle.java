/*
 * Holds four optional nested parts of a border style: a length, a thickness, line modifiers and an
 * angular length. Each getter swaps an unset (null) field for that type's shared default instance,
 * and two has-methods read presence bits from bitField0_. The static block builds and registers
 * DEFAULT_INSTANCE at class load, and dispatchMethod is the one hook through which the
 * ProtoMessage base gets the field layout, new instances, a builder and a lazily created parser.
 */
package unnamed;

public final class BorderStyle extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final int ANGULAR_LENGTH_FIELD_NUMBER = 4;
    public static final BorderStyle DEFAULT_INSTANCE;
    public static final int LENGTH_FIELD_NUMBER = 1;
    public static final int MODIFIERS_FIELD_NUMBER = 3;
    private static volatile MessageParser PARSER;
    public static final int THICKNESS_FIELD_NUMBER = 2;
    private AngularLength angularLength_;
    /**
     * Presence flags: bit 8 backs hasModifiers and bit 16 backs hasAngularLength.
     */
    private int bitField0_;
    private Length length_;
    private LineModifier modifiers_;
    private Dimension thickness_;

    static {
        BorderStyle borderStyle = new BorderStyle(0);
        DEFAULT_INSTANCE = borderStyle;
        ProtoMessage.registerDefaultInstance(BorderStyle.class, borderStyle);
    }

    private BorderStyle() {
    }

    public final AngularLength getAngularLength() {
        AngularLength angularLength = this.angularLength_;
        return angularLength == null ? AngularLength.DEFAULT_INSTANCE : angularLength;
    }

    public final Length getLength() {
        Length length = this.length_;
        return length == null ? Length.DEFAULT_INSTANCE : length;
    }

    public final Dimension getThickness() {
        Dimension dimension = this.thickness_;
        return dimension == null ? Dimension.DEFAULT_INSTANCE : dimension;
    }

    public final LineModifier getModifiers() {
        LineModifier lineModifier = this.modifiers_;
        return lineModifier == null ? LineModifier.DEFAULT_INSTANCE : lineModifier;
    }

    @Override // unnamed.ProtoMessage
    protected final Object dispatchMethod(int method) {
        MessageParser parser;
        // The incoming code is reduced by one, so code 1 returns the byte 1, 3 the field info, 4 a
        // new instance, 5 a builder, 6 the default and 7 the parser; code 2 and every other value
        // reach throw null, which raises a NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageFieldInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "length_", "thickness_", "modifiers_", "angularLength_"});
            case 3:
                return new BorderStyle(0);
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser current = PARSER;
                if (current != null) {
                    return current;
                }
                // Checked again under the class lock so that two threads racing past the first
                // null check still create only one parser.
                synchronized (BorderStyle.class) {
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

    public final boolean hasModifiers() {
        return (this.bitField0_ & 8) != 0;
    }

    public final boolean hasAngularLength() {
        return (this.bitField0_ & 16) != 0;
    }

    // Used to create the default and new instances.
    public BorderStyle(int marker) {
    }
}
