package unnamed;

final class FieldInfos {
    // Map-entry metadata for ClassKey.keyToExtra_: string keys, TypedValue2 message values.
    static final DelegatingHolder fieldInfo;

    static {
        FieldType fieldType = FieldType.STRING;
        FieldType fieldType2 = FieldType.MESSAGE;
        TypedValue2 defaultValue = TypedValue2.DEFAULT_INSTANCE;
        fieldInfo = new DelegatingHolder(fieldType, fieldType2, defaultValue);
    }
}
