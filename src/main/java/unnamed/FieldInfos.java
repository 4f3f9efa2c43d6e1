package unnamed;

final class FieldInfos {
    // Map-entry metadata for ClassKey.keyToExtra_: string keys, TypedValue2 message values.
    static final DelegatingHolder fieldInfo;

    static {
        FieldType keyType = FieldType.STRING;
        FieldType valueType = FieldType.MESSAGE;
        TypedValue2 defaultValue = TypedValue2.DEFAULT_INSTANCE;
        fieldInfo = new DelegatingHolder(keyType, valueType, defaultValue);
    }
}
