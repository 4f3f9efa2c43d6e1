/*
 * Holds an animated-image message with three numbered fields: a format code, a resource id and a
 * start-trigger message. One default instance is built when the class loads, and dispatchMode
 * serves every runtime request from it: fresh instances, builders seeded with it, and a parser
 * created on first use and then shared.
 */
package unnamed;

public final class AnimatedImageSource extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final int ANIMATED_IMAGE_FORMAT_FIELD_NUMBER = 1;
    public static final AnimatedImageSource DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public static final int RESOURCE_ID_FIELD_NUMBER = 2;
    public static final int START_TRIGGER_FIELD_NUMBER = 3;
    public int animatedImageFormat_;
    public int bitField0_;
    public int resourceId_;
    public VisibilityTriggers startTrigger_;


    static {
        // DEFAULT_INSTANCE is set before registration, so the schema, builder and parser cases
        // below never read it as null once the class is loaded.
        AnimatedImageSource animatedImageSource = new AnimatedImageSource();
        DEFAULT_INSTANCE = animatedImageSource;
        ProtoMessage.registerDefaultInstance(AnimatedImageSource.class, animatedImageSource);
    }

    private AnimatedImageSource() {
    }

    // The argument is ignored; this builds the same empty message.
    public AnimatedImageSource(int i) {
    }

    // Answers the runtime's per-operation requests: initialization flag, schema, new instance, builder, default instance, parser.
    @Override
    protected final Object dispatchMode(int methodToCall) {
        // Codes are shifted down by one: methodToCall 3 reaches case 2 and 7 reaches case 6, while
        // 2 matches no case and ends at throw null, raising a NullPointerException.
        switch (methodToCall - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objects = new Object[]{"bitField0_", "animatedImageFormat_", "resourceId_", "startTrigger_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new AnimatedImageSource();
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
                    // Only a thread that saw null takes the class lock and re-reads the volatile
                    // field, so racing first calls all return the one parser that was stored.
                    synchronized (AnimatedImageSource.class) {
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
