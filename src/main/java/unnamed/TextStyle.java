/*
 * Styles a piece of text with an optional StringProperty text, a font style, line modifiers and an
 * arc direction given as a Scale. Getters substitute each type's default instance when a field is
 * null, and hasFontStyle reads bit 2 of bitField0_. As in the sibling messages, dispatchMethod
 * creates instances and builders, returns the field layout and builds the parser once.
 */
package unnamed;

public final class TextStyle extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final int ARC_DIRECTION_FIELD_NUMBER = 4;
    public static final TextStyle DEFAULT_INSTANCE;
    public static final int FONT_STYLE_FIELD_NUMBER = 2;
    public static final int MODIFIERS_FIELD_NUMBER = 3;
    private static volatile MessageParser PARSER;
    public static final int TEXT_FIELD_NUMBER = 1;
    /**
     * Public, as is bitField0_; no getter in this class reads arcDirection_.
     */
    public Scale arcDirection_;
    public int bitField0_;
    private FontStyle fontStyle_;
    private LineModifier modifiers_;
    private StringProperty text_;

    static {
        TextStyle textStyle = new TextStyle(0);
        DEFAULT_INSTANCE = textStyle;
        ProtoMessage.registerDefaultInstance(TextStyle.class, textStyle);
    }

    private TextStyle() {
    }

    public final FontStyle getFontStyle() {
        FontStyle fontStyle = this.fontStyle_;
        return fontStyle == null ? FontStyle.DEFAULT_INSTANCE : fontStyle;
    }

    public final LineModifier getModifiers() {
        LineModifier lineModifier = this.modifiers_;
        return lineModifier == null ? LineModifier.DEFAULT_INSTANCE : lineModifier;
    }

    public final StringProperty getText() {
        StringProperty stringProperty = this.text_;
        // Returns StringProperty.DEFAULT_INSTANCE when text_ is unset; no has-check backs this
        // field here.
        return stringProperty == null ? StringProperty.DEFAULT_INSTANCE : stringProperty;
    }

    public final boolean hasFontStyle() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override // unnamed.ProtoMessage
    protected final Object dispatchMethod(int method) {
        MessageParser parser;
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The field names follow bitField0_ in field-number order: text_ 1, fontStyle_ 2,
                // modifiers_ 3, arcDirection_ 4.
                return new MessageFieldInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "text_", "fontStyle_", "modifiers_", "arcDirection_"});
            case 3:
                return new TextStyle(0);
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser current = PARSER;
                if (current != null) {
                    return current;
                }
                // Double-checked creation: the lock is taken only while PARSER is still null, and
                // the second read keeps it to one parser.
                synchronized (TextStyle.class) {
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

    // Used to create the default and new instances.
    public TextStyle(int marker) {
    }
}
