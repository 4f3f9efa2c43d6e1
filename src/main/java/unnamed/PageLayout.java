/*
 * Message holding two Length values, a Component and a repeated list of PageElement entries,
 * exposed to the message machinery through dynamicMethod. The static block creates and registers
 * the one default instance. Getters of the single-valued fields never return null: unset ones read
 * as their type's default instance. The contents list starts as the shared empty list and is the
 * only repeated field.
 */
package unnamed;

import java.util.List;

/**
 * An arc: its two lengths, its modifiers and its elements.
 */
public final class PageLayout extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final PageLayout DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public static final int WIDTH_FIELD_NUMBER = 1;
    public static final int HEIGHT_FIELD_NUMBER = 2;
    public static final int COMPONENT_FIELD_NUMBER = 3;
    public static final int CONTENTS_FIELD_NUMBER = 4;
    public int bitField0_;
    private Length width_;
    private Length height_;
    private Component component_;
    /**
     * Starts as the shared ProtoConstants.EMPTY_LIST, not a fresh list, so instances that never
     * receive elements share one empty list.
     */
    public List<PageElement> contents_ = ProtoConstants.EMPTY_LIST;

    static {
        PageLayout defaultInstance = new PageLayout();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(PageLayout.class, defaultInstance);
    }

    private PageLayout() {
    }

    /**
     * Unset width and height both read as Length.DEFAULT_INSTANCE, so an unset value cannot be
     * told from a default one through these getters.
     */
    public final Length getWidth() {
        Length value = this.width_;
        return value == null ? Length.DEFAULT_INSTANCE : value;
    }

    public final Length getHeight() {
        Length value = this.height_;
        return value == null ? Length.DEFAULT_INSTANCE : value;
    }

    /**
     * An unset component reads as Component.DEFAULT_INSTANCE.
     */
    public final Component getComponent() {
        Component value = this.component_;
        return value == null ? Component.DEFAULT_INSTANCE : value;
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The class object following "contents_" gives the element type of the repeated
                // field; the other names follow the field numbers 1 to 4 after the presence bits.
                Object[] objects = {"bitField0_", "width_", "height_", "component_", "contents_", PageElement.class};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new PageLayout();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (PageLayout.class) {
                        // Double-checked: only the first thread that finds PARSER null under the
                        // lock creates it.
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
