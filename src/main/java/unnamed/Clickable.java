/*
 * Clickable modifier message whose three optional fields are read through getters that give the
 * field type's default instance when unset, never null. dynamicMethod hands the runtime the field
 * table, fresh instances, builders, the shared default and a parser made once.
 */
package unnamed;

/**
 * Clickable modifier: the minimum clickable width and height, and the action run on a click.
 */
public final class Clickable extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final Clickable DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public static final int MIN_CLICKABLE_WIDTH_FIELD_NUMBER = 1;
    public static final int MIN_CLICKABLE_HEIGHT_FIELD_NUMBER = 2;
    public static final int ON_CLICK_FIELD_NUMBER = 3;
    /**
     * Presence bits of the three fields, the first name in the field table.
     */
    public int bitField0_;
    private Dimension minClickableWidth_;
    private Dimension minClickableHeight_;
    private ActionEvent onClick_;

    static {
        Clickable defaultInstance = new Clickable();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(Clickable.class, defaultInstance);
    }

    private Clickable() {
    }

    public final Dimension getMinClickableWidth() {
        Dimension value = this.minClickableWidth_;
        // Example: a message built without a width reads Dimension.DEFAULT_INSTANCE here.
        return value == null ? Dimension.DEFAULT_INSTANCE : value;
    }

    public final Dimension getMinClickableHeight() {
        Dimension value = this.minClickableHeight_;
        return value == null ? Dimension.DEFAULT_INSTANCE : value;
    }

    public final ActionEvent getOnClick() {
        ActionEvent value = this.onClick_;
        return value == null ? ActionEvent.DEFAULT_INSTANCE : value;
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke) {
        // Code n maps to case n-1; code 2 and unknown codes reach throw null and raise
        // NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Names follow bitField0_ in field-number order: width 1, height 2, onClick 3.
                Object[] objects = {"bitField0_", "minClickableWidth_", "minClickableHeight_", "onClick_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Clickable();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                // Volatile fast path, then a recheck under the class lock so only one parser is
                // ever stored.
                if (parser == null) {
                    synchronized (Clickable.class) {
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
