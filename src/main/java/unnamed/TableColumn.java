/*
 * Holds a message of child nodes with height, width and modifiers: contents_ is a repeated
 * NodeSpec list, height_ and width_ are Size one-ofs, and modifiers_ is a Component. Getters give
 * the stored message, or its type's default instance when unset. dynamicMethod answers numbered
 * requests with the schema, instances, a builder and a lazily built shared parser.
 */
package unnamed;

import java.util.List;

/**
 * A row of elements: its elements, height, width and modifiers.
 */
public final class TableColumn extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final TableColumn DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public static final int CONTENTS_FIELD_NUMBER = 1;
    public static final int HEIGHT_FIELD_NUMBER = 2;
    public static final int WIDTH_FIELD_NUMBER = 3;
    public static final int MODIFIERS_FIELD_NUMBER = 4;
    public int bitField0_;
    /**
     * Public and starting as ProtoConstants.EMPTY_LIST, so an empty column holds that list, never
     * null; there is no getter for it.
     */
    public List<NodeSpec> contents_ = ProtoConstants.EMPTY_LIST;
    private Size height_;
    private Size width_;
    private Component modifiers_;

    static {
        TableColumn defaultInstance = new TableColumn();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(TableColumn.class, defaultInstance);
    }

    private TableColumn() {
    }

    public final Size getHeight() {
        Size value = this.height_;
        // An unset height reads as Size.DEFAULT_INSTANCE, whose getKindCase answers 4 (none set).
        return value == null ? Size.DEFAULT_INSTANCE : value;
    }

    public final Size getWidth() {
        Size value = this.width_;
        return value == null ? Size.DEFAULT_INSTANCE : value;
    }

    public final Component getModifiers() {
        Component value = this.modifiers_;
        return value == null ? Component.DEFAULT_INSTANCE : value;
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // NodeSpec.class right after contents_ names the element type; the remaining
                // fields follow in field-number order.
                Object[] objects = {"bitField0_", "contents_", NodeSpec.class, "height_", "width_", "modifiers_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new TableColumn();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Built at most once under the class lock; the volatile field publishes it.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (TableColumn.class) {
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
