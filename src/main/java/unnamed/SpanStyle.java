/*
 * Holds three optional message fields: width, height and text. Each getter returns the stored
 * message or, when the field is null, that type's default instance, so callers never see null.
 * dynamicMethod answers numbered requests with the schema, a new instance, a builder, the default
 * instance or a shared parser.
 */
package unnamed;

/**
 * An image span: width, height and resource id.
 */
public final class SpanStyle extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final SpanStyle DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public static final int WIDTH_FIELD_NUMBER = 1;
    public static final int HEIGHT_FIELD_NUMBER = 2;
    public static final int TEXT_FIELD_NUMBER = 3;
    /**
     * Presence bits for the message fields; they are listed first in the schema objects.
     */
    public int bitField0_;
    private Dimension width_;
    private Dimension height_;
    private StringProperty text_;

    static {
        SpanStyle defaultInstance = new SpanStyle();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(SpanStyle.class, defaultInstance);
    }

    private SpanStyle() {
    }

    public final Dimension getWidth() {
        Dimension value = this.width_;
        // A missing width reads as Dimension.DEFAULT_INSTANCE, so an unset width and a
        // default-valued one look alike through this getter.
        return value == null ? Dimension.DEFAULT_INSTANCE : value;
    }

    public final Dimension getHeight() {
        Dimension value = this.height_;
        return value == null ? Dimension.DEFAULT_INSTANCE : value;
    }

    public final StringProperty getText() {
        StringProperty value = this.text_;
        return value == null ? StringProperty.DEFAULT_INSTANCE : value;
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Field names in field-number order 1 to 3, after the presence bits.
                Object[] objects = {"bitField0_", "width_", "height_", "text_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new SpanStyle();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazy, shared parser, built once under the class lock and published through the
                // volatile field.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (SpanStyle.class) {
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
