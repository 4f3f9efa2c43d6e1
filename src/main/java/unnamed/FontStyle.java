/*
 * Describes text styling as repeated sizes, settings and preferred font families plus single
 * italic, underline, color, weight, letter-spacing and variant messages. Single-message getters
 * fall back to each type's DEFAULT_INSTANCE when the field is null. List getters read the lists
 * directly, which the constructor points at a shared empty list so they are never null. Presence
 * of weight and letter spacing is read from bits in bitField0_, not from null checks.
 * dynamicMethod hands the base class the layout, new objects, builders and a parser created on
 * first use.
 */
package unnamed;

public final class FontStyle extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final int COLOR_FIELD_NUMBER = 4;
    public static final int ITALIC_FIELD_NUMBER = 2;
    public static final int LETTER_SPACING_FIELD_NUMBER = 6;
    private static volatile MessageParser PARSER;
    public static final int PREFERRED_FONT_FAMILIES_FIELD_NUMBER = 9;
    public static final int SETTINGS_FIELD_NUMBER = 8;
    public static final int SIZE_FIELD_NUMBER = 1;
    public static final int UNDERLINE_FIELD_NUMBER = 3;
    public static final int VARIANT_FIELD_NUMBER = 7;
    public static final int WEIGHT_FIELD_NUMBER = 5;
    public static final FontStyle DEFAULT_INSTANCE = new FontStyle();
    /**
     * Public, and read by the has...Bit checks below; it comes first in the layout array.
     */
    public int bitField0_;
    private ColorValue color_;
    private BoolProperty italic_;
    private LetterSpacing letterSpacing_;
    private BoolProperty underline_;
    public FontVariant variant_;
    private FontWeight weight_;
    public ResourceIdList size_;
    public ResourceIdList settings_;
    public ResourceIdList preferredFontFamilies_;

    static {
        ProtoMessage.registerDefaultInstance(FontStyle.class, DEFAULT_INSTANCE);
    }

    private FontStyle() {
        // All three list fields get one shared empty list. DEFAULT_INSTANCE is built through this
        // constructor too, so its lists are empty rather than null.
        ProtoConstants emptyList = ProtoConstants.EMPTY_LIST;
        this.size_ = emptyList;
        this.settings_ = emptyList;
        this.preferredFontFamilies_ = emptyList;
    }

    public final int getPreferredFontFamilyCount() {
        // The count comes straight from the list, so an unset list reports 0.
        return this.preferredFontFamilies_.size();
    }

    public final int getSizeCount() {
        return this.size_.size();
    }

    public final ColorValue getColor() {
        ColorValue color_ = this.color_;
        return color_ == null ? ColorValue.DEFAULT_INSTANCE : color_;
    }

    public final LetterSpacing getLetterSpacing() {
        LetterSpacing letterSpacing_ = this.letterSpacing_;
        return letterSpacing_ == null ? LetterSpacing.DEFAULT_INSTANCE : letterSpacing_;
    }

    @Override
    protected final Object dynamicMethod(int method) {
        // Index 0 yields byte 1, 2 the layout, 3 a new FontStyle, 4 a builder, 5 the default and 6
        // the parser. Index 1 and anything past 6 reach throw null.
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
                                synchronized (FontStyle.class) {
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
                return new FontStyle();
            }
            // Entries run in field-number order from 1 to 9. A class entry follows size_ and
            // settings_, and FontSize after size_ matches the cast in getSizeAt.
            // preferredFontFamilies_ has no class entry.
            Object[] objects = {"bitField0_", "size_", FontSize.class, "italic_", "underline_", "color_", "weight_", "letterSpacing_", "variant_", "settings_", VariationOrFeature.class, "preferredFontFamilies_"};
            FontStyle fontStyle = DEFAULT_INSTANCE;
            return new RawMessageInfo(fontStyle, "", objects);
        }
        return (byte) 1;
    }

    public final FontSize getSizeAt(int index) {
        // The element is cast to FontSize. The index must lie between 0 and getSizeCount() - 1.
        return (FontSize) this.size_.get(index);
    }

    public final FontWeight getWeight() {
        FontWeight weight_ = this.weight_;
        return weight_ == null ? FontWeight.DEFAULT_INSTANCE : weight_;
    }

    public final BoolProperty getItalic() {
        BoolProperty italic_ = this.italic_;
        return italic_ == null ? BoolProperty.DEFAULT_INSTANCE : italic_;
    }

    public final BoolProperty getUnderline() {
        BoolProperty underline_ = this.underline_;
        return underline_ == null ? BoolProperty.DEFAULT_INSTANCE : underline_;
    }

    public final boolean hasWeightBit() {
        // Tests the bit with value 8 (1 << 3). This can report no weight while getWeight still
        // returns a non-null default.
        return (this.bitField0_ & 8) != 0;
    }

    public final boolean hasLetterSpacingBit() {
        // Tests the next bit up, 0x10 (16), with the same split from getLetterSpacing, which never
        // returns null.
        return (this.bitField0_ & 0x10) != 0;
    }
}
