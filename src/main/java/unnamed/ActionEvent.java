/*
 * Keeps one of three alternative payloads in a single slot, value_, with valueCase_ recording
 * which one is set and 0 meaning none. The typed getters read the slot only when the case matches
 * and otherwise return that payload type's default instance. dynamicMethod serves the message
 * runtime by selector: field metadata, new instances, builders, the shared default instance and a
 * lazily built parser.
 */
package unnamed;

public final class ActionEvent extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final int LAUNCH_ACTION_FIELD_NUMBER = 1;
    public static final int LOAD_ACTION_FIELD_NUMBER = 2;
    private static volatile MessageParser PARSER;
    public static final int PENDING_INTENT_ACTION_FIELD_NUMBER = 3;
    public static final ActionEvent DEFAULT_INSTANCE = new ActionEvent();
    private int valueCase_ = 0;
    private Object value_;

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE is already assigned when
        // it is registered here.
        ProtoMessage.registerDefaultInstance(ActionEvent.class, DEFAULT_INSTANCE);
    }

    private ActionEvent() {
    }

    public final AndroidActivityMessage getLaunchAction() {
        if (this.valueCase_ == 1) {
            return (AndroidActivityMessage) this.value_;
        }
        return AndroidActivityMessage.DEFAULT_INSTANCE;
    }

    public final RequestStateMessage getLoadAction() {
        if (this.valueCase_ == 2) {
            return (RequestStateMessage) this.value_;
        }
        return RequestStateMessage.DEFAULT_INSTANCE;
    }

    /**
     * Translates the stored case for callers: 0 (nothing set) becomes 4, cases 1 to 3 pass
     * through, and any other value gives 0; e.g. valueCase_ 0 returns 4 and valueCase_ 2 returns
     * 2.
     */
    public final int getValueCase() {
        switch (this.valueCase_) {
            case 0:
                return 4;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            default:
                return 0;
        }
    }

    @Override // unnamed.ProtoMessage
    protected final Object dynamicMethod(int methodToInvoke) {
        // The selector is shifted down by one, so methodToInvoke 7 reaches case 6 (the parser); a
        // selector with no case, such as 2, reaches throw null, which raises NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"value_", "valueCase_", AndroidActivityMessage.class, RequestStateMessage.class, EmptyMessage2.class};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ActionEvent();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is volatile and read once without locking; only if it is null does the
                // thread lock the class and recheck, so racing first calls store a single parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ActionEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
                return parser;
            default:
                throw null;
        }
    }
}
