package unnamed;

public final class OnLoadTrigger extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final OnLoadTrigger DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    static {
        OnLoadTrigger onLoadTrigger = new OnLoadTrigger(0);
        DEFAULT_INSTANCE = onLoadTrigger;
        ProtoMessage.registerDefaultInstance(OnLoadTrigger.class, onLoadTrigger);
    }

    private OnLoadTrigger() {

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
                                    synchronized (OnLoadTrigger.class) {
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
                    return new OnLoadTrigger(0);
                }
            } else {
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            }
        } else {
            return (byte) 1;
        }
    }

    public OnLoadTrigger(int i) {

    }
}
