package unnamed;

public final class EmptyMessage extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final EmptyMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    static {
        EmptyMessage emptyMessage = new EmptyMessage(0);
        DEFAULT_INSTANCE = emptyMessage;
        ProtoMessage.registerDefaultInstance(EmptyMessage.class, emptyMessage);
    }

    private EmptyMessage() {
    }

    public EmptyMessage(int unused) {
    }

    @Override
    protected final Object dynamicMethod(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 3:
                return new EmptyMessage(0);
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (EmptyMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
        }
    }
}
