/*
 * A message with two int fields, an animated image format and a resource id, both 0 until set.
 * Neither field has presence bits, so a 0 cannot be told apart from unset. A shared default
 * instance registered at class load backs new instances, builders and the lazily made parser that
 * dynamicMethod returns.
 */
package unnamed;

/**
 * An animated image given by its format and its resource id.
 */
public final class AnimatedImageSpec extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final AnimatedImageSpec DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public static final int ANIMATED_IMAGE_FORMAT_FIELD_NUMBER = 1;
    public static final int RESOURCE_ID_FIELD_NUMBER = 2;
    public int animatedImageFormat_;
    public int resourceId_;

    static {
        AnimatedImageSpec defaultInstance = new AnimatedImageSpec();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(AnimatedImageSpec.class, defaultInstance);
    }

    private AnimatedImageSpec() {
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
                // The two fields are listed in field-number order: format for 1, resource id for
                // 2.
                Object[] objects = {"animatedImageFormat_", "resourceId_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new AnimatedImageSpec();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile read avoids the lock after the first call; re-reading under the
                // lock ensures only one parser is built when threads race.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (AnimatedImageSpec.class) {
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
