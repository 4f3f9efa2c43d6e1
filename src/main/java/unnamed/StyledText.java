/*
 * Holds a styled-text message: optional font-size and component messages plus a repeated list of
 * Span. The two getters substitute their type's default instance when unset; spans_ has no getter
 * here and is read as the public field. dynamicMethod answers requests with the schema, instances,
 * a builder and a lazily built shared parser.
 */
package unnamed;

import java.util.List;

/**
 * A text made of spans: font size, modifiers and the spans.
 */
public final class StyledText extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final StyledText DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public static final int FONT_SIZE_FIELD_NUMBER = 1;
    public static final int COMPONENT_FIELD_NUMBER = 2;
    public static final int SPANS_FIELD_NUMBER = 3;
    public int bitField0_;
    private IntProperty fontSize_;
    private Component component_;
    /**
     * Starts as ProtoConstants.EMPTY_LIST, so every message without spans holds that same object,
     * not null.
     */
    public List<Span> spans_ = ProtoConstants.EMPTY_LIST;

    static {
        StyledText defaultInstance = new StyledText();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(StyledText.class, defaultInstance);
    }

    private StyledText() {
    }

    public final IntProperty getFontSize() {
        IntProperty value = this.fontSize_;
        return value == null ? IntProperty.DEFAULT_INSTANCE : value;
    }

    public final Component getComponent() {
        Component value = this.component_;
        // An unset component reads as Component.DEFAULT_INSTANCE.
        return value == null ? Component.DEFAULT_INSTANCE : value;
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Span.class follows spans_ as the element type of that repeated field.
                Object[] objects = {"bitField0_", "fontSize_", "component_", "spans_", Span.class};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new StyledText();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily created, once, under the class lock.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (StyledText.class) {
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
