/*
 * Describes a table row: a repeated list of NodeSpec contents with optional horizontal alignment,
 * width, height and modifiers. Getters return each type's DEFAULT_INSTANCE in place of null, and
 * the has-methods read bits of the private bitField0_. Creation, the field layout and the shared
 * parser all flow through dispatchMethod, with the default registered once at class load.
 */
package unnamed;

public final class TableRow extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final int CONTENTS_FIELD_NUMBER = 1;
    public static final TableRow DEFAULT_INSTANCE;
    public static final int HEIGHT_FIELD_NUMBER = 4;
    public static final int HORIZONTAL_ALIGNMENT_FIELD_NUMBER = 2;
    public static final int MODIFIERS_FIELD_NUMBER = 5;
    private static volatile MessageParser PARSER;
    public static final int WIDTH_FIELD_NUMBER = 3;
    /**
     * Bit 2 is horizontal alignment, 4 is width and 8 is height; a value of 12 makes hasWidth and
     * hasHeight true and hasHorizontalAlignment false.
     */
    private int bitField0_;
    private Size height_;
    private SecondIntValue horizontalAlignment_;
    private Component modifiers_;
    private Size width_;
    /**
     * Begins as the shared ProtoConstants.EMPTY_LIST, so a default row has no contents.
     */
    public ResourceIdList contents_ = ProtoConstants.EMPTY_LIST;

    static {
        TableRow tableRow = new TableRow();
        DEFAULT_INSTANCE = tableRow;
        ProtoMessage.registerDefaultInstance(TableRow.class, tableRow);
    }

    private TableRow() {
    }

    public final SecondIntValue getHorizontalAlignment() {
        SecondIntValue secondIntValue = this.horizontalAlignment_;
        return secondIntValue == null ? SecondIntValue.DEFAULT_INSTANCE : secondIntValue;
    }

    public final Size getHeight() {
        Size size = this.height_;
        return size == null ? Size.DEFAULT_INSTANCE : size;
    }

    public final Size getWidth() {
        Size size = this.width_;
        return size == null ? Size.DEFAULT_INSTANCE : size;
    }

    public final Component getModifiers() {
        Component imageModifier = this.modifiers_;
        return imageModifier == null ? Component.DEFAULT_INSTANCE : imageModifier;
    }

    @Override // unnamed.ProtoMessage
    protected final Object dispatchMethod(int method) {
        MessageParser parser;
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The order differs from TableCell: after contents_ and its NodeSpec element type
                // come horizontalAlignment_, width_, height_ and modifiers_, matching this
                // message's field numbers 2 to 5.
                return new MessageFieldInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "contents_", NodeSpec.class, "horizontalAlignment_", "width_", "height_", "modifiers_"});
            case 3:
                return new TableRow();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser current = PARSER;
                if (current != null) {
                    return current;
                }
                // Re-read under the lock so that a parser already stored by another thread is
                // reused rather than replaced.
                synchronized (TableRow.class) {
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

    public final boolean hasWidth() {
        return (this.bitField0_ & 4) != 0;
    }

    public final boolean hasHeight() {
        return (this.bitField0_ & 8) != 0;
    }

    public final boolean hasHorizontalAlignment() {
        return (this.bitField0_ & 2) != 0;
    }
}
