/*
 * Wraps a single Clickable message as field 1, with bit 0 of bitField0_ recording whether it is
 * present. Like the other messages here, it keeps one registered default instance and answers
 * creation, schema and parser requests through dispatchMode.
 */
package unnamed;

public final class ClickEffect extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final int CLICKABLE_FIELD_NUMBER = 1;
    public static final ClickEffect DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int bitField0_;
    /**
     * No getter substitutes a default, and on DEFAULT_INSTANCE this field is null, so test
     * hasClickable before using it.
     */
    public Clickable clickable_;


    static {
        ClickEffect clickEffect = new ClickEffect();
        DEFAULT_INSTANCE = clickEffect;
        ProtoMessage.registerDefaultInstance(ClickEffect.class, clickEffect);
    }

    private ClickEffect() {
    }

    // The argument is ignored; this builds the same empty message.
    public ClickEffect(int i) {
    }

    public final boolean hasClickable() {
        // Masks bit 0: bitField0_ = 3 gives true and 2 gives false, whatever clickable_ holds.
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
                Object[] objects = new Object[]{"bitField0_", "clickable_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new ClickEffect();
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
                    synchronized (ClickEffect.class) {
                        // Re-read under the lock because another thread may have stored a parser
                        // between the unlocked check and acquiring the lock.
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
