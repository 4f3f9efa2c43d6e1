/*
 * A message of three plain number fields: duration and delay in milliseconds as longs, and an int
 * repeat count. All three are 0 until set, and nothing here tracks presence. Getters return the
 * raw fields, and AnimationSpecs turns the two times into Durations. A default instance registered
 * at class load backs new instances, builders and the lazily made parser from dynamicMethod.
 */
package unnamed;

/**
 * Timing of an animation: its duration, its start delay and its repeat count.
 */
public final class AnimationSpec extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final AnimationSpec DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public static final int DURATION_MILLIS_FIELD_NUMBER = 1;
    public static final int DELAY_MILLIS_FIELD_NUMBER = 2;
    public static final int REPEAT_COUNT_FIELD_NUMBER = 3;
    /**
     * Kept in milliseconds as a long; nothing here rejects a negative value.
     */
    public long durationMillis_;
    public long delayMillis_;
    public int repeatCount_;

    static {
        AnimationSpec defaultInstance = new AnimationSpec();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(AnimationSpec.class, defaultInstance);
    }

    private AnimationSpec() {
    }

    public final long getDurationMillis() {
        return this.durationMillis_;
    }

    public final long getDelayMillis() {
        return this.delayMillis_;
    }

    // -1 repeats for ever.
    public final int getRepeatCount() {
        return this.repeatCount_;
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke) {
        // Requests count from 1. Request 1 gives the flag 1, 3 the field info, 4 an empty message,
        // 5 a builder, 6 the default instance and 7 the parser. Request 2 and unknown numbers
        // throw a NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Fields listed in field-number order: duration 1, delay 2, repeat count 3.
                Object[] objects = {"durationMillis_", "delayMillis_", "repeatCount_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new AnimationSpec();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Volatile read first, then a second read under the class lock, so concurrent
                // first calls still share one parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (AnimationSpec.class) {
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
