/*
 * Groups image settings: a resource id, width and height extents, a scale mode, modifiers and a
 * color filter, each a nested message. Getters return the nested type's DEFAULT_INSTANCE when the
 * field is null. hasModifiers instead answers from a bit in bitField0_. dynamicMethod gives the
 * base class the layout, new objects, builders, DEFAULT_INSTANCE and a parser created on first
 * request.
 */
package unnamed;

public final class ImageStyle extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final int COLOR_FILTER_FIELD_NUMBER = 6;
    public static final int CONTENT_SCALE_MODE_FIELD_NUMBER = 4;
    public static final int HEIGHT_FIELD_NUMBER = 3;
    public static final int MODIFIERS_FIELD_NUMBER = 5;
    private static volatile MessageParser PARSER;
    public static final int RESOURCE_ID_FIELD_NUMBER = 1;
    public static final int WIDTH_FIELD_NUMBER = 2;
    public static final ImageStyle DEFAULT_INSTANCE = new ImageStyle(0);
    /**
     * Presence bits for the nested fields. Public, and hasModifiers reads the bit with value 16.
     */
    public int bitField0_;
    private ColorFilter2 colorFilter_;
    private ScaleMode contentScaleMode_;
    private Extent height_;
    private Component modifiers_;
    private StringProperty resourceId_;
    private Extent width_;

    static {
        ProtoMessage.registerDefaultInstance(ImageStyle.class, DEFAULT_INSTANCE);
    }

    private ImageStyle() {
    }

    public final Extent getHeight() {
        // The field is read once into a local so the test and the return agree. A null field gives
        // Extent.DEFAULT_INSTANCE, never null.
        Extent height_ = this.height_;
        return height_ == null ? Extent.DEFAULT_INSTANCE : height_;
    }

    public final Extent getWidth() {
        Extent width_ = this.width_;
        return width_ == null ? Extent.DEFAULT_INSTANCE : width_;
    }

    public final ColorFilter2 getColorFilter() {
        ColorFilter2 colorFilter_ = this.colorFilter_;
        return colorFilter_ == null ? ColorFilter2.DEFAULT_INSTANCE : colorFilter_;
    }

    public final ScaleMode getContentScaleMode() {
        ScaleMode contentScaleMode_ = this.contentScaleMode_;
        return contentScaleMode_ == null ? ScaleMode.DEFAULT_INSTANCE : contentScaleMode_;
    }

    @Override
    protected final Object dynamicMethod(int method) {
        // 0-based dispatch: 0 gives byte 1, 2 the layout, 3 a new ImageStyle, 4 a builder, 5 the
        // default and 6 the parser. Other values reach throw null.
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
                                // Here the return follows the synchronized block rather than
                                // sitting inside it. The lock still means only one thread stores a
                                // parser, and each caller gets the value it read or stored under
                                // the lock.
                                synchronized (ImageStyle.class) {
                                    defaultParser = PARSER;
                                    if (defaultParser == null) {
                                        defaultParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                                        PARSER = defaultParser;
                                    }
                                }
                                return defaultParser;
                            }
                            return defaultParser;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new MessageBuilder(DEFAULT_INSTANCE);
                }
                return new ImageStyle(0);
            }
            // Order follows field numbers 1 to 6: resourceId_, width_, height_, contentScaleMode_,
            // modifiers_, colorFilter_.
            Object[] objects = {"bitField0_", "resourceId_", "width_", "height_", "contentScaleMode_", "modifiers_", "colorFilter_"};
            ImageStyle imageStyle = DEFAULT_INSTANCE;
            return new RawMessageInfo(imageStyle, "", objects);
        }
        return (byte) 1;
    }

    public final Component getModifiers() {
        Component modifiers_ = this.modifiers_;
        return modifiers_ == null ? Component.DEFAULT_INSTANCE : modifiers_;
    }

    public final StringProperty getResourceId() {
        StringProperty resourceId_ = this.resourceId_;
        return resourceId_ == null ? StringProperty.DEFAULT_INSTANCE : resourceId_;
    }

    public final boolean hasModifiers() {
        // Bit 16 is 1 << 4. getModifiers returns a non-null default even when this is false.
        return (this.bitField0_ & 16) != 0;
    }

    /**
     * marker is discarded; DEFAULT_INSTANCE and code-4 objects are made through this constructor.
     */
    public ImageStyle(int marker) {
    }
}
