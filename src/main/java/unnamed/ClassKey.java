/*
 * Describes a class by two strings, packageName_ and className_, plus keyToExtra_, a map whose
 * entry layout of string keys and TypedValue2 values comes from FieldInfos.fieldInfo.
 * dynamicMethod supplies the runtime with field metadata, fresh instances, builders, the shared
 * default instance and a parser built on first request.
 */
package unnamed;

public final class ClassKey extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final int CLASS_NAME_FIELD_NUMBER = 2;
    public static final int KEY_TO_EXTRA_FIELD_NUMBER = 3;
    public static final int PACKAGE_NAME_FIELD_NUMBER = 1;
    private static volatile MessageParser PARSER;
    public static final ClassKey DEFAULT_INSTANCE = new ClassKey();
    /**
     * Each new instance starts out pointing at the shared MapField.EMPTY constant rather than at a
     * map of its own.
     */
    public MapField keyToExtra_ = MapField.EMPTY;
    public String packageName_ = "";
    public String className_ = "";

    static {
        ProtoMessage.registerDefaultInstance(ClassKey.class, DEFAULT_INSTANCE);
    }

    private ClassKey() {
    }

    @Override // unnamed.ProtoMessage
    protected final Object dynamicMethod(int methodToInvoke) {
        MessageParser parser;
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The names follow the field-number constants in order (package 1, class 2, map
                // 3), and the map's entry metadata comes right after the map field's name.
                Object[] objects = {"packageName_", "className_", "keyToExtra_", FieldInfos.fieldInfo};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ClassKey();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser cachedParser = PARSER;
                // Under the class lock PARSER is read again, so two threads that both saw null
                // still publish just one DefaultInstanceParser.
                if (cachedParser == null) {
                    synchronized (ClassKey.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
                return cachedParser;
            default:
                throw null;
        }
    }
}
