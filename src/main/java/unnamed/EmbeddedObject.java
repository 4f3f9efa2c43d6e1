/*
 * Holds a payload, an extension id string and optional width and height sizes. It supplies the
 * base class with its layout, instances, builders and a lazily built parser through dynamicMethod.
 * The width and height getters return MeasureSize.DEFAULT_INSTANCE when the field is null, so
 * callers never get null from them. payload_ and extensionId_ start with non-null defaults
 * instead.
 */
package unnamed;

public final class EmbeddedObject extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final int EXTENSION_ID_FIELD_NUMBER = 2;
    public static final int HEIGHT_FIELD_NUMBER = 4;
    private static volatile MessageParser PARSER;
    public static final int PAYLOAD_FIELD_NUMBER = 1;
    public static final int WIDTH_FIELD_NUMBER = 3;
    public static final EmbeddedObject DEFAULT_INSTANCE = new EmbeddedObject();
    /**
     * Listed first in the layout array, so the base-class machinery fills it; no code shown here
     * reads it.
     */
    private int bitField0_;
    private MeasureSize height_;
    private MeasureSize width_;
    public TagData payload_ = TagData.EMPTY;
    public String extensionId_ = "";

    static {
        ProtoMessage.registerDefaultInstance(EmbeddedObject.class, DEFAULT_INSTANCE);
    }

    private EmbeddedObject() {
    }

    public final MeasureSize getHeight() {
        // The field is read into a local once, so the null test and the return use the same value.
        MeasureSize height_ = this.height_;
        return height_ == null ? MeasureSize.DEFAULT_INSTANCE : height_;
    }

    public final MeasureSize getWidth() {
        MeasureSize width_ = this.width_;
        return width_ == null ? MeasureSize.DEFAULT_INSTANCE : width_;
    }

    @Override
    protected final Object dynamicMethod(int method) {
        // Code 1 gives byte 1, 3 the layout, 4 a new object, 5 a builder, 6 DEFAULT_INSTANCE and 7
        // the parser. Code 2 and any unlisted code fall through to throw null.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                throw null;
                            }
                            // Double-checked locking: once the parser exists, the volatile read
                            // skips the lock. If two threads both see null, the second read inside
                            // the lock lets only the first one build a parser.
                            MessageParser defaultParser = EmbeddedObject.PARSER;
                            if (defaultParser == null) {
                                synchronized (EmbeddedObject.class) {
                                    defaultParser = EmbeddedObject.PARSER;
                                    if (defaultParser == null) {
                                        defaultParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                                        EmbeddedObject.PARSER = defaultParser;
                                    }
                                    return defaultParser;
                                }
                            }
                            return defaultParser;
                        }
                        return EmbeddedObject.DEFAULT_INSTANCE;
                    }
                    return new MessageBuilder(DEFAULT_INSTANCE);
                }
                return new EmbeddedObject();
            }
            // Order follows the field numbers: payload_ 1, extensionId_ 2, width_ 3, height_ 4.
            Object[] objects = {"bitField0_", "payload_", "extensionId_", "width_", "height_"};
            EmbeddedObject embeddedObject = EmbeddedObject.DEFAULT_INSTANCE;
            return new RawMessageInfo(embeddedObject, "", objects);
        }
        return (byte) 1;
    }
}
