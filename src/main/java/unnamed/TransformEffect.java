/*
 * Groups seven transform parts, numbered 1 to 7: translation on x and y as Dimension, scale on x
 * and y as FloatProperty, rotation as Length and a pivot on each axis as Pivot, plus a bitField0_
 * word. All fields are public with no getters, and on DEFAULT_INSTANCE every part is null. The
 * default instance registered at load backs every dispatchMode request.
 */
package unnamed;

public final class TransformEffect extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final TransformEffect DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public static final int PIVOT_X_FIELD_NUMBER = 6;
    public static final int PIVOT_Y_FIELD_NUMBER = 7;
    public static final int ROTATION_FIELD_NUMBER = 5;
    public static final int SCALE_X_FIELD_NUMBER = 3;
    public static final int SCALE_Y_FIELD_NUMBER = 4;
    public static final int TRANSLATION_X_FIELD_NUMBER = 1;
    public static final int TRANSLATION_Y_FIELD_NUMBER = 2;
    public int bitField0_;
    public Pivot pivotX_;
    public Pivot pivotY_;
    public Length rotation_;
    public FloatProperty scaleX_;
    public FloatProperty scaleY_;
    public Dimension translationX_;
    public Dimension translationY_;


    static {
        TransformEffect transformEffect = new TransformEffect();
        DEFAULT_INSTANCE = transformEffect;
        ProtoMessage.registerDefaultInstance(TransformEffect.class, transformEffect);
    }

    private TransformEffect() {
    }

    // The argument is ignored; this builds the same empty message.
    public TransformEffect(int i) {
    }

    // Answers the runtime's per-operation requests: initialization flag, schema, new instance, builder, default instance, parser.
    @Override
    protected final Object dispatchMode(int methodToCall) {
        // For example, methodToCall 6 becomes 5 and returns DEFAULT_INSTANCE itself.
        switch (methodToCall - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                // After bitField0_, the seven names follow the field-number constants exactly:
                // translationX 1, translationY 2, scaleX 3, scaleY 4, rotation 5, pivotX 6, pivotY
                // 7.
                Object[] objects = new Object[]{"bitField0_", "translationX_", "translationY_", "scaleX_", "scaleY_", "rotation_", "pivotX_", "pivotY_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                // Each call returns a distinct empty object with every part null, unlike case 5's
                // shared instance.
                return new TransformEffect();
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
                    synchronized (TransformEffect.class) {
                        MessageParser lockedParser = PARSER;
                        MessageParser resultParser;
                        if (lockedParser == null) {
                            // Created inside the lock after the re-check, so at most one parser is
                            // ever assigned to PARSER.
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
