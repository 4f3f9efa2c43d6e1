/*
 * Mirrors the slide-in message in layout: an int direction_ as field 1 with presence in bit 0 of
 * bitField0_, a target SlideBound as field 2 and an AnimationSpec as field 3. Getters for the two
 * message fields never return null, falling back to each type's default instance. Creation, schema
 * and parser requests come through dispatchMode, all built around one default instance registered
 * when the class loads.
 */
package unnamed;

public final class SlideOutTransition extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final int ANIMATION_SPEC_FIELD_NUMBER = 3;
    public static final int DIRECTION_FIELD_NUMBER = 1;
    public static final SlideOutTransition DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public static final int TARGET_SLIDE_BOUND_FIELD_NUMBER = 2;
    private AnimationSpec animationSpec_;
    public int bitField0_;
    public int direction_;
    /**
     * Private; read it through getTargetSlideBound, which covers the null left when it is unset.
     */
    private SlideBound targetSlideBound_;


    static {
        SlideOutTransition slideOutTransition = new SlideOutTransition();
        DEFAULT_INSTANCE = slideOutTransition;
        ProtoMessage.registerDefaultInstance(SlideOutTransition.class, slideOutTransition);
    }

    private SlideOutTransition() {
    }

    // The argument is ignored; this builds the same empty message.
    public SlideOutTransition(int i) {
    }

    public final AnimationSpec getAnimationSpec() {
        AnimationSpec spec = this.animationSpec_;
        // Null here means no spec was set; callers get AnimationSpec.DEFAULT_INSTANCE instead.
        return spec == null ? AnimationSpec.DEFAULT_INSTANCE : spec;
    }

    public final SlideBound getTargetSlideBound() {
        SlideBound bound = this.targetSlideBound_;
        return bound == null ? SlideBound.DEFAULT_INSTANCE : bound;
    }

    public final boolean hasDirection() {
        // Bit 0 marks direction as set, since the int direction_ alone cannot tell an explicit 0
        // from absence.
        return (bitField0_ & 1) != 0;
    }

    // Answers the runtime's per-operation requests: initialization flag, schema, new instance, builder, default instance, parser.
    @Override
    protected final Object dispatchMode(int methodToCall) {
        switch (methodToCall - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                // The schema array pairs bitField0_ with the three fields in number order 1, 2, 3;
                // the private message fields are still listed by name.
                Object[] objects = new Object[]{"bitField0_", "direction_", "targetSlideBound_", "animationSpec_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new SlideOutTransition();
            }
            case 4: {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                MessageParser parser = PARSER;
                // Fast path: once a parser is stored, later calls return it without locking.
                if (parser == null) {
                    synchronized (SlideOutTransition.class) {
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
