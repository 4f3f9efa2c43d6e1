/*
 * Holds one optional BlurEffect field. getValue returns it, or BlurEffect's default when it is
 * unset, while hasValue reports presence from bit 0 of bitField0_. dynamicMethod answers requests
 * with the schema, instances, a builder and a lazily created shared parser.
 */
package unnamed;

/**
 * Stroke cap of a line, carrying its shadow as the value.
 */
public final class StrokeCap extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final StrokeCap DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public static final int VALUE_FIELD_NUMBER = 1;
    public int bitField0_;
    private BlurEffect value_;

    static {
        StrokeCap defaultInstance = new StrokeCap();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(StrokeCap.class, defaultInstance);
    }

    private StrokeCap() {
    }

    public final BlurEffect getValue() {
        BlurEffect value = this.value_;
        // An unset value reads as the BlurEffect default, so hasValue is needed to tell unset from
        // default.
        return value == null ? BlurEffect.DEFAULT_INSTANCE : value;
    }

    public final boolean hasValue() {
        // Reads only bit 0 of bitField0_; value_ itself is not looked at.
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Presence bits first, then the one field.
                Object[] objects = {"bitField0_", "value_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new StrokeCap();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // One parser per class, created on first use under the class lock.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (StrokeCap.class) {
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
