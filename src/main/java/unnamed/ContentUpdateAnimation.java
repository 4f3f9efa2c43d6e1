/*
 * Immutable message with two optional sub-messages. Its getters fall back to each type's shared
 * default instance when a field was never set. Presence is kept in bitField0_, so the has-methods,
 * not the getter's result, tell a set field from an unset one. dynamicMethod is the one entry
 * point through which the message runtime gets the schema, fresh instances, builders, the default
 * instance and the parser.
 */
package unnamed;

/**
 * Animation of a content update: the enter and the exit transition.
 */
public final class ContentUpdateAnimation extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final ContentUpdateAnimation DEFAULT_INSTANCE;
    /**
     * Built lazily in dynamicMethod; volatile so that the double-checked publication shows other
     * threads a fully built parser.
     */
    private static volatile MessageParser PARSER;
    public static final int ENTER_TRANSITION_FIELD_NUMBER = 1;
    public static final int EXIT_TRANSITION_FIELD_NUMBER = 2;
    public int bitField0_;
    private EnterTransition enterTransition_;
    private ExitTransition exitTransition_;

    static {
        // Registered in the static initializer so the runtime can find the default instance by
        // class before any message of this type is parsed.
        ContentUpdateAnimation defaultInstance = new ContentUpdateAnimation();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(ContentUpdateAnimation.class, defaultInstance);
    }

    private ContentUpdateAnimation() {
    }

    public final EnterTransition getEnterTransition() {
        EnterTransition value = this.enterTransition_;
        return value == null ? EnterTransition.DEFAULT_INSTANCE : value;
    }

    public final boolean hasEnterTransition() {
        // Bit 1 marks the enter transition and bit 2 the exit transition.
        return (this.bitField0_ & 1) != 0;
    }

    public final ExitTransition getExitTransition() {
        ExitTransition value = this.exitTransition_;
        return value == null ? ExitTransition.DEFAULT_INSTANCE : value;
    }

    public final boolean hasExitTransition() {
        return (this.bitField0_ & 2) != 0;
    }

    /**
     * Same as the getter: an unset field yields the shared default instance, not a new object.
     */
    public final EnterTransition createEnterTransition() {
        return getEnterTransition();
    }

    public final ExitTransition createExitTransition() {
        return getExitTransition();
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Names the presence word first, then the two message fields, which the runtime
                // reads and writes by these names.
                Object[] objects = {"bitField0_", "enterTransition_", "exitTransition_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ContentUpdateAnimation();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    // Second check under the class lock, so two racing threads still build only
                    // one parser.
                    synchronized (ContentUpdateAnimation.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Throwing null raises a NullPointerException for every code without a case here.
                throw null;
        }
    }
}
