/*
 * Message holding one visibility trigger in a single one-of slot: on-visible, on-visible-once,
 * on-load or condition-met. The trigger is stored in inner_ and its field number in innerCase_.
 * getInnerCase turns that number into a separate case value, and getOnConditionMet reads the slot
 * only when it holds field 4. dynamicMethod supplies schema info, instances, builders and the
 * parser.
 */
package unnamed;

public final class VisibilityTriggers extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final VisibilityTriggers DEFAULT_INSTANCE;
    public static final int ON_CONDITION_MET_TRIGGER_FIELD_NUMBER = 4;
    public static final int ON_LOAD_TRIGGER_FIELD_NUMBER = 3;
    public static final int ON_VISIBLE_ONCE_TRIGGER_FIELD_NUMBER = 2;
    public static final int ON_VISIBLE_TRIGGER_FIELD_NUMBER = 1;
    private static volatile MessageParser PARSER;
    public Object inner_;
    /**
     * 0 means no trigger is set; otherwise the field holds the field number, 1 to 4, of the object
     * in inner_.
     */
    public int innerCase_ = 0;

    static {
        VisibilityTriggers visibilityTriggers = new VisibilityTriggers();
        DEFAULT_INSTANCE = visibilityTriggers;
        ProtoMessage.registerDefaultInstance(VisibilityTriggers.class, visibilityTriggers);
    }

    private VisibilityTriggers() {

    }

    public final ConditionTrigger getOnConditionMet() {
        if (innerCase_ == 4) {
            return (ConditionTrigger) inner_;
        }
        // Any other case, including 0, yields ConditionTrigger.DEFAULT_INSTANCE rather than null.
        return ConditionTrigger.DEFAULT_INSTANCE;
    }

    // Maps the stored field number of the set trigger to its case value (1 when none is set, 0 when unknown).
    public final int getInnerCase() {
        int i = innerCase_;
        if (i == 0) {
            return 1;
        }
        if (i != 1) {
            // Each field number is shifted up by one: innerCase_ 3, the load trigger, returns 4,
            // and 4, the condition trigger, returns 5; values above 4 return 0.
            return i != 2 ? i != 3 ? i != 4 ? 0 : 5 : 4 : 3;
        }
        return 2;
    }

    // Returns the message info, a new instance, a builder, the default instance or the parser for the requested operation.
    @Override
    protected final Object dynamicMethod(int methodToInvoke) {
        int i = methodToInvoke - 1;
        if (i != 0) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            if (i == 6) {
                                MessageParser parser = PARSER;
                                if (parser == null) {
                                    synchronized (VisibilityTriggers.class) {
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
                    return new VisibilityTriggers();
                }
            } else {
                // The four trigger message classes follow the names of the one-of slot and its
                // case field.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"inner_", "innerCase_", OnLoadTrigger.class, OnVisibleOnceTrigger.class, OnVisibleTrigger.class, ConditionTrigger.class});
            }
        } else {
            return (byte) 1;
        }
    }
}
