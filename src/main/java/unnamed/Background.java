/*
 * A message with three message-typed fields, colour, corner radii and gradient, each null until
 * set. Getters substitute the member type's default instance for null, so presence is read from
 * the has methods. These test bits of bitField0_: 2 for radius and 4 for gradient. With bitField0_
 * equal to 6 both report set; with 2 only the radius does. A default instance registered at class
 * load backs instances, builders and the parser from dynamicMethod.
 */
package unnamed;

/**
 * Background of an element: colour, corners and gradient.
 */
public final class Background extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final Background DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public static final int COLOR_FIELD_NUMBER = 1;
    public static final int RADIUS_FIELD_NUMBER = 2;
    public static final int GRADIENT_FIELD_NUMBER = 3;
    public int bitField0_;
    private ColorValue color_;
    private CornerRadii radius_;
    private GradientFill gradient_;

    static {
        Background defaultInstance = new Background();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(Background.class, defaultInstance);
    }

    private Background() {
    }

    public final ColorValue getColor() {
        // Reads the field once, so the null test and the returned value are the same reference.
        ColorValue value = this.color_;
        return value == null ? ColorValue.DEFAULT_INSTANCE : value;
    }

    public final CornerRadii getRadius() {
        CornerRadii value = this.radius_;
        return value == null ? CornerRadii.DEFAULT_INSTANCE : value;
    }

    /**
     * Tests the bit, not the field, so getRadius can give a default instance whether this is true
     * or false.
     */
    public final boolean hasRadius() {
        return (this.bitField0_ & 2) != 0;
    }

    public final GradientFill getGradient() {
        GradientFill value = this.gradient_;
        return value == null ? GradientFill.DEFAULT_INSTANCE : value;
    }

    public final boolean hasGradient() {
        return (this.bitField0_ & 4) != 0;
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke) {
        // Requests count from 1. Request 1 gives the flag 1, 3 the field info, 4 an empty message,
        // 5 a builder, 6 the default instance and 7 the parser. Request 2 and others throw a
        // NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // bitField0_ comes first, then the fields in field-number order: colour 1, radius
                // 2, gradient 3.
                Object[] objects = {"bitField0_", "color_", "radius_", "gradient_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Background();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile read skips locking once the parser exists; the re-read under the
                // lock keeps racing threads from building two.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (Background.class) {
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
