/*
 * Describes a blur as two message fields, a radius Dimension and a ColorValue, plus a bitField0_
 * word that the runtime receives by name. The getters never hand out null: an unset field reads as
 * its type's shared default instance. Creation, schema and parsing requests all go through
 * dispatchMode, anchored on the class's own default instance.
 */
package unnamed;

public final class BlurEffect extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final int BLUR_RADIUS_FIELD_NUMBER = 1;
    public static final int COLOR_FIELD_NUMBER = 2;
    public static final BlurEffect DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int bitField0_;
    private Dimension blurRadius_;
    private ColorValue color_;


    static {
        BlurEffect effect = new BlurEffect();
        DEFAULT_INSTANCE = effect;
        ProtoMessage.registerDefaultInstance(BlurEffect.class, effect);
    }

    private BlurEffect() {
    }

    // The argument is ignored; this builds the same empty message.
    public BlurEffect(int i) {
    }

    /**
     * An unset color_ is null; for example, on DEFAULT_INSTANCE this returns
     * ColorValue.DEFAULT_INSTANCE, so callers can chain calls without a null check.
     */
    public final ColorValue getColor() {
        ColorValue value = this.color_;
        return value == null ? ColorValue.DEFAULT_INSTANCE : value;
    }

    public final Dimension getBlurRadius() {
        // Same null-to-default rule as getColor, here falling back to Dimension.DEFAULT_INSTANCE.
        Dimension value = this.blurRadius_;
        return value == null ? Dimension.DEFAULT_INSTANCE : value;
    }

    // Answers the runtime's per-operation requests: initialization flag, schema, new instance, builder, default instance, parser.
    @Override
    protected final Object dispatchMode(int methodToCall) {
        switch (methodToCall - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                // The names after bitField0_ follow blur radius (1) then color (2), matching the
                // order of the field-number constants.
                Object[] objects = new Object[]{"bitField0_", "blurRadius_", "color_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                // A new empty object on each call, unlike case 5, which returns the one shared
                // DEFAULT_INSTANCE.
                return new BlurEffect();
            }
            case 4: {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (BlurEffect.class) {
                        MessageParser lockedParser = PARSER;
                        MessageParser resultParser;
                        if (lockedParser == null) {
                            resultParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = resultParser;
                        } else {
                            resultParser = lockedParser;
                        }
                        return resultParser;
                    }
                }
                return parser;
            }
        }
        throw null;
    }
}
