/*
 * Message wrapping one optional Condition submessage, with bit 0 of bitField0_ as its presence
 * flag. The static default and every new instance from dynamicMethod are built by the public int
 * constructor, which ignores its argument. getCondition shields callers from null by returning
 * Condition.DEFAULT_INSTANCE. dynamicMethod serves schema, builder, default instance and a parser
 * that is created once under a class lock.
 */
package unnamed;

public final class ConditionTrigger extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final ConditionTrigger DEFAULT_INSTANCE;
    public static final int CONDITION_FIELD_NUMBER = 1;
    private static volatile MessageParser PARSER;
    private int bitField0_;
    private Condition condition_;

    static {
        ConditionTrigger conditionTrigger = new ConditionTrigger(0);
        DEFAULT_INSTANCE = conditionTrigger;
        ProtoMessage.registerDefaultInstance(ConditionTrigger.class, conditionTrigger);
    }

    private ConditionTrigger() {

    }

    public final Condition getCondition() {
        Condition condition = this.condition_;
        // An unset field reads as the shared Condition default, so callers can chain getters
        // without null checks.
        return condition == null ? Condition.DEFAULT_INSTANCE : condition;
    }

    // Returns the message info, a new instance, a builder, the default instance or the parser for the requested operation.
    @Override
    protected final Object dynamicMethod(int methodToInvoke) {
        // Uses the same 1-based operation codes as the other messages; code 4 builds through the
        // int constructor rather than the private no-argument one.
        int i = methodToInvoke - 1;
        if (i != 0) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            if (i == 6) {
                                // The local copy avoids a second volatile read on the fast path
                                // once the parser exists.
                                MessageParser parser = PARSER;
                                if (parser == null) {
                                    synchronized (ConditionTrigger.class) {
                                        parser = PARSER;
                                        if (parser == null) {
                                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                                            PARSER = parser;
                                        }
                                    }
                                }
                                return parser;
                            }
                            throw null;
                        } else {
                            return DEFAULT_INSTANCE;
                        }
                    } else {
                        return new MessageBuilder(DEFAULT_INSTANCE);
                    }
                } else {
                    return new ConditionTrigger(0);
                }
            } else {
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "condition_"});
            }
        } else {
            return (byte) 1;
        }
    }

    public ConditionTrigger(int i) {

    }
}
