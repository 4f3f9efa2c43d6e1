/*
 * Immutable message for a text element with four sub-message fields. Each getter returns the
 * field's type default instance when the field is unset, so callers never see null. The runtime
 * reaches the schema, instances, builder and shared parser through dynamicMethod.
 */
package unnamed;

/**
 * A text element: size, label, modifiers and font style.
 */
public final class Control extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final Control DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public static final int SIZE_FIELD_NUMBER = 1;
    public static final int LABEL_FIELD_NUMBER = 2;
    public static final int COMPONENT_FIELD_NUMBER = 3;
    public static final int STYLE_FIELD_NUMBER = 4;
    public int bitField0_;
    /**
     * Each of these stays null until set; the getters substitute the default instance.
     */
    private IntProperty size_;
    private StringProperty label_;
    private Component component_;
    private FontStyle style_;

    static {
        Control defaultInstance = new Control();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(Control.class, defaultInstance);
    }

    private Control() {
    }

    public final IntProperty getSize() {
        IntProperty value = this.size_;
        return value == null ? IntProperty.DEFAULT_INSTANCE : value;
    }

    public final StringProperty getLabel() {
        StringProperty value = this.label_;
        return value == null ? StringProperty.DEFAULT_INSTANCE : value;
    }

    public final Component getComponent() {
        Component value = this.component_;
        return value == null ? Component.DEFAULT_INSTANCE : value;
    }

    public final FontStyle getStyle() {
        FontStyle value = this.style_;
        return value == null ? FontStyle.DEFAULT_INSTANCE : value;
    }

    public final boolean hasStyle() {
        // Only the style has a presence check here; 8 is the fourth bit, matching the style's
        // field number 4.
        return (this.bitField0_ & 8) != 0;
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Presence word first, then the four fields in field-number order, as the runtime
                // binds them by name.
                Object[] objects = {"bitField0_", "size_", "label_", "component_", "style_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Control();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (Control.class) {
                        parser = PARSER;
                        // Double-checked so concurrent first calls still share one parser
                        // instance.
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Throwing null raises a NullPointerException for codes this switch does not
                // handle.
                throw null;
        }
    }
}
