// Stand-in for the protobuf-lite runtime built into the program under a rewritten name: the message
// info that a generated message answers to request 3 (RawMessageInfo), and the schema that reads
// and writes the message's fields in the protobuf wire format (MessageSchema).
//
// The info string is hidden in this program (given empty) and is not read. The layout of a message
// comes from its class instead:
// - field numbers from its static NAME_FIELD_NUMBER constants; field NAME_PART maps to the Java
//   field namePart_ (protobuf-lite naming). A number without such a field is a member of a oneof,
//   a pair of fields x_ (Object) and xCase_ (int); "optionalFoo" holds member foo.
// - field types from the Java field types: int int32, long int64, boolean bool, float, double,
//   String string, a ByteSource bytes, a ProtoBase message, a List a repeated field, a Map a map
//   field. Oneof members take their type from their getter (getFoo()), repeated fields of
//   messages and oneof message members from the classes in the objects array, map fields from the
//   key and value field types in the map-entry metadata of the objects array.
// - has-bits (bitField0_, ...) from the message's has-methods where they exist; otherwise proto3
//   messages (ProtoMessage) give singular message fields consecutive bits in field-number order,
//   and the flag messages (ProtoBase only) give field N bit N-1.
// - a message without number constants numbers its fields 1, 2, ... by Java field name.
// Repeated numbers are written packed and read packed or not. Fields the layout does not know are
// kept as they came and written back after the known ones.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

public class RawMessageInfo implements SerializationSchema {
    static final byte[] NO_BYTES = new byte[0];

    private static final Map<Class<?>, Layout> LAYOUTS = new ConcurrentHashMap<>();

    private static final int SINGLE = 0;
    private static final int LIST = 1;
    private static final int MAP = 2;
    private static final int ONEOF = 3;

    final ProtoBase defaultInstance;
    /** Kept as given; the layout is read from the message class (see the file comment). */
    final String info;
    final Object[] objects;

    public RawMessageInfo(ProtoBase defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }

    /** Writes message's fields to writer: an output, or a holder whose field delegate is one. */
    @Override
    public void writeTo(Object message, Object writer) {
        ProtoOutput output;
        if (writer instanceof ProtoOutput) {
            output = (ProtoOutput) writer;
        } else {
            try {
                output = (ProtoOutput) writer.getClass().getField("delegate").get(writer);
            } catch (ReflectiveOperationException | ClassCastException e) {
                throw new IllegalArgumentException("Not a wire-format writer: " + writer, e);
            }
        }
        layoutOf(message.getClass()).writeFields((ProtoBase) message, output);
    }

    // ---------------------------------------------------------------------------------------------
    // Entry points of the runtime

    static ProtoBase newMutableInstance(ProtoBase sample) {
        return (ProtoBase) sample.dispatch(4);
    }

    static ProtoBase newMutableInstance(Class<?> type) {
        return newMutableInstance(ProtoBase.defaultInstanceOf(type));
    }

    /** A new, frozen message of defaultInstance's type read from data. */
    static ProtoBase parse(ProtoBase defaultInstance, byte[] data) throws InvalidProtocolException {
        // No check of required fields is made here, whereas protobuf's parseFrom throws
        // InvalidProtocolBufferException when the parsed message is not initialized.
        ProtoBase message = newMutableInstance(defaultInstance);
        mergeFromBytes(message, data);
        makeImmutable(message);
        return message;
    }

    static void mergeFromBytes(ProtoBase message, byte[] data) throws InvalidProtocolException {
        // Nested messages are read here with no depth limit, whereas protobuf's CodedInputStream
        // gives up with InvalidProtocolBufferException after 100 levels of nesting.
        layoutOf(message.getClass()).mergeFields(message, new Input(data));
    }

    static void writeFields(ProtoBase message, ProtoOutput output) {
        layoutOf(message.getClass()).writeFields(message, output);
    }

    static void makeImmutable(ProtoBase message) {
        message.mutableInstance = false;
        for (Slot slot : layoutOf(message.getClass()).slots) {
            if (slot.kind == LIST) {
                Object list = get(slot.field, message);
                if (list instanceof ProtoList) {
                    ((ProtoList<?>) list).makeImmutable();
                }
            } else if (slot.kind == MAP) {
                Object map = get(slot.field, message);
                if (map instanceof ProtoMap) {
                    ((ProtoMap<?, ?>) map).makeImmutable();
                }
            }
        }
    }

    /** Copies every field of from into to (same type); lists and maps are shared until changed. */
    static void copyFields(ProtoBase from, ProtoBase to) {
        for (Field field : layoutOf(from.getClass()).allFields) {
            set(field, to, get(field, from));
        }
        to.unknownFields = from.unknownFields;
    }

    /** Merges source into target as the wire format would, keeping source's has-bits. */
    static void mergeFrom(ProtoBase target, ProtoBase source) {
        if (source.getClass() != target.getClass()) {
            throw new IllegalArgumentException(
                    "Cannot merge " + source.getClass().getName() + " into " + target.getClass().getName());
        }
        Layout layout = layoutOf(target.getClass());
        for (Slot slot : layout.slots) {
            Object value = get(slot.field, source);
            switch (slot.kind) {
                case SINGLE:
                    if (value instanceof ProtoBase) {
                        set(slot.field, target, mergedMessage(get(slot.field, target), (ProtoBase) value));
                    } else if (value != null && (!isDefault(value) || layout.hasBit(source, slot))) {
                        set(slot.field, target, value);
                    }
                    break;
                case LIST:
                    if (value != null && !((List<?>) value).isEmpty()) {
                        layout.mutableList(target, slot).addAll((List<?>) value);
                    }
                    break;
                case MAP:
                    if (value != null && !((Map<?, ?>) value).isEmpty()) {
                        layout.mutableMap(target, slot).putAll((Map<?, ?>) value);
                    }
                    break;
                default:
                    if (getInt(slot.caseField, source) == slot.number) {
                        Object current = getInt(slot.caseField, target) == slot.number
                                ? get(slot.field, target) : null;
                        set(slot.field, target, value instanceof ProtoBase
                                ? mergedMessage(current, (ProtoBase) value) : value);
                        setInt(slot.caseField, target, slot.number);
                    }
                    break;
            }
        }
        for (Field bits : layout.bitFields) {
            setInt(bits, target, getInt(bits, target) | getInt(bits, source));
        }
        target.unknownFields = concat(target.unknownFields, source.unknownFields);
    }

    private static ProtoBase mergedMessage(Object current, ProtoBase value) {
        if (!(current instanceof ProtoBase) || current.getClass() != value.getClass()) {
            return value;
        }
        ProtoBase merged = newMutableInstance(value);
        copyFields((ProtoBase) current, merged);
        mergeFrom(merged, value);
        makeImmutable(merged);
        return merged;
    }

    /** The message's (first) repeated field, made mutable. */
    static List<Object> mutableListOf(ProtoBase message) {
        Layout layout = layoutOf(message.getClass());
        for (Slot slot : layout.slots) {
            if (slot.kind == LIST) {
                return layout.mutableList(message, slot);
            }
        }
        throw new IllegalStateException(message.getClass().getName() + " has no repeated field");
    }

    /** The message's (first) map field, made mutable. */
    static Map<Object, Object> mutableMapOf(ProtoBase message) {
        Layout layout = layoutOf(message.getClass());
        for (Slot slot : layout.slots) {
            if (slot.kind == MAP) {
                return layout.mutableMap(message, slot);
            }
        }
        throw new IllegalStateException(message.getClass().getName() + " has no map field");
    }

    static boolean messagesEqual(ProtoBase message, Object other) {
        if (message == other) {
            return true;
        }
        if (other == null || other.getClass() != message.getClass()) {
            return false;
        }
        for (Field field : layoutOf(message.getClass()).allFields) {
            if (!Objects.deepEquals(get(field, message), get(field, other))) {
                return false;
            }
        }
        return Arrays.equals(message.unknownFields, ((ProtoBase) other).unknownFields);
    }

    static int messageHashCode(ProtoBase message) {
        int hash = message.getClass().getName().hashCode();
        for (Field field : layoutOf(message.getClass()).allFields) {
            Object value = get(field, message);
            hash = 31 * hash + (value instanceof byte[] ? Arrays.hashCode((byte[]) value) : Objects.hashCode(value));
        }
        return 31 * hash + Arrays.hashCode(message.unknownFields);
    }

    /**
     * The text is the simple class name with Java field names in braces, whereas protobuf-lite's
     * toString begins with a "# " line holding Object's toString and then lists snake_case field
     * names one per line.
     */
    static String describe(ProtoBase message) {
        Layout layout = layoutOf(message.getClass());
        StringBuilder out = new StringBuilder(message.getClass().getSimpleName()).append(" {");
        String separator = "";
        for (Slot slot : layout.slots) {
            Object value = get(slot.field, message);
            if (slot.kind == ONEOF && getInt(slot.caseField, message) != slot.number) {
                continue;
            }
            if (value == null || (slot.kind == SINGLE && !(value instanceof ProtoBase)
                    && isDefault(value) && !layout.hasBit(message, slot))) {
                continue;
            }
            if ((slot.kind == LIST && ((List<?>) value).isEmpty())
                    || (slot.kind == MAP && ((Map<?, ?>) value).isEmpty())) {
                continue;
            }
            out.append(separator).append(slot.name).append(": ").append(value);
            separator = ", ";
        }
        return out.append('}').toString();
    }

    // ---------------------------------------------------------------------------------------------
    // Values of one field type

    /** Writes one value with its tag. */
    static void writeValue(ProtoOutput out, FieldType type, int number, Object value) {
        switch (type) {
            case DOUBLE:
                out.writeDouble(number, ((Number) value).doubleValue());
                break;
            case FLOAT:
                out.writeFloat(number, ((Number) value).floatValue());
                break;
            case INT64:
            case UINT64:
                out.writeInt64(number, ((Number) value).longValue());
                break;
            case INT32:
            case ENUM:
                out.writeInt32(number, intValue(value));
                break;
            case UINT32:
                out.writeUInt32(number, intValue(value));
                break;
            case SINT32:
                out.writeSInt32(number, intValue(value));
                break;
            case SINT64:
                out.writeSInt64(number, ((Number) value).longValue());
                break;
            case FIXED64:
            case SFIXED64:
                out.writeFixed64(number, ((Number) value).longValue());
                break;
            case FIXED32:
            case SFIXED32:
                out.writeFixed32(number, intValue(value));
                break;
            case BOOL:
                out.writeBool(number, (Boolean) value);
                break;
            case GROUP:
                out.writeTag(number, 3);
                ((ProtoBase) value).writeTo(out);
                out.writeTag(number, 4);
                break;
            case MESSAGE:
                out.writeMessage(number, (ProtoBase) value);
                break;
            default: // STRING, BYTES
                out.writeTag(number, 2);
                out.writeByteArrayNoTag(bytesOf(value));
                break;
        }
    }

    /** Writes one element of a packed repeated field. */
    private static void writeNoTag(ProtoOutput out, FieldType type, Object value) {
        switch (type) {
            case DOUBLE:
                out.writeFixed64NoTag(Double.doubleToRawLongBits(((Number) value).doubleValue()));
                break;
            case FLOAT:
                out.writeFixed32NoTag(Float.floatToRawIntBits(((Number) value).floatValue()));
                break;
            case FIXED64:
            case SFIXED64:
                out.writeFixed64NoTag(((Number) value).longValue());
                break;
            case FIXED32:
            case SFIXED32:
                out.writeFixed32NoTag(intValue(value));
                break;
            case INT64:
            case UINT64:
                out.writeUInt64NoTag(((Number) value).longValue());
                break;
            case UINT32:
                out.writeUInt32NoTag(intValue(value));
                break;
            case SINT32: {
                int v = intValue(value);
                out.writeUInt32NoTag((v << 1) ^ (v >> 31));
                break;
            }
            case SINT64: {
                long v = ((Number) value).longValue();
                out.writeUInt64NoTag((v << 1) ^ (v >> 63));
                break;
            }
            case BOOL:
                out.writeUInt32NoTag((Boolean) value ? 1 : 0);
                break;
            default: // INT32, ENUM
                out.writeInt32NoTag(intValue(value));
                break;
        }
    }

    private static int intValue(Object value) {
        return value instanceof Boolean ? ((Boolean) value ? 1 : 0) : ((Number) value).intValue();
    }

    private static byte[] bytesOf(Object value) {
        if (value instanceof String) {
            return ((String) value).getBytes(StandardCharsets.UTF_8);
        }
        if (value instanceof ByteSource) {
            return ((ByteSource) value).bytes;
        }
        return (byte[]) value;
    }

    /** Reads one value of a non-message type whose wire type was checked. */
    private static Object readScalar(Input in, FieldType type) throws InvalidProtocolException {
        switch (type) {
            case DOUBLE:
                return Double.longBitsToDouble(in.readFixed64());
            case FLOAT:
                return Float.intBitsToFloat(in.readFixed32());
            case INT64:
            case UINT64:
                return in.readVarint64();
            case FIXED64:
            case SFIXED64:
                return in.readFixed64();
            case FIXED32:
            case SFIXED32:
                return in.readFixed32();
            case BOOL:
                return in.readVarint64() != 0;
            case SINT32: {
                int v = (int) in.readVarint64();
                return (v >>> 1) ^ -(v & 1);
            }
            case SINT64: {
                long v = in.readVarint64();
                return (v >>> 1) ^ -(v & 1);
            }
            case STRING:
                // Malformed UTF-8 turns into replacement characters here, whereas protobuf-lite
                // rejects it with InvalidProtocolBufferException in proto3 string fields.
                return new String(in.readBytes(), StandardCharsets.UTF_8);
            case BYTES:
                return TagData.wrap(in.readBytes());
            default: // INT32, UINT32, ENUM
                return (int) in.readVarint64();
        }
    }

    /** Reads one value of any type; a message is read into a new frozen messageClass. */
    private static Object readElement(Input in, FieldType type, Class<?> messageClass)
            throws InvalidProtocolException {
        if (type == FieldType.MESSAGE) {
            ProtoBase message = newMutableInstance(messageClass);
            mergeFromBytes(message, in.readBytes());
            makeImmutable(message);
            return message;
        }
        return readScalar(in, type);
    }

    /** Reads a value whose type the layout does not know, as its wire type suggests. */
    private static Object readUntyped(Input in, int wireType) throws InvalidProtocolException {
        switch (wireType) {
            case 0: {
                long v = in.readVarint64();
                return v == (int) v ? (Object) (int) v : (Object) v;
            }
            case 1:
                return Double.longBitsToDouble(in.readFixed64());
            case 5:
                return Float.intBitsToFloat(in.readFixed32());
            default: {
                byte[] bytes = in.readBytes();
                try {
                    return StandardCharsets.UTF_8.newDecoder()
                            .onMalformedInput(CodingErrorAction.REPORT)
                            .onUnmappableCharacter(CodingErrorAction.REPORT)
                            .decode(ByteBuffer.wrap(bytes)).toString();
                } catch (CharacterCodingException e) {
                    return TagData.wrap(bytes);
                }
            }
        }
    }

    private static boolean readableUntyped(int wireType) {
        return wireType == 0 || wireType == 1 || wireType == 2 || wireType == 5;
    }

    /** The field type of a value whose field type the layout does not know. */
    private static FieldType typeOfValue(Object value) {
        return value == null ? null : typeOfClass(value.getClass());
    }

    private static FieldType typeOfClass(Class<?> type) {
        if (type == int.class || type == Integer.class || type == short.class || type == Short.class
                || type == byte.class || type == Byte.class) {
            return FieldType.INT32;
        }
        if (type == long.class || type == Long.class) {
            return FieldType.INT64;
        }
        if (type == boolean.class || type == Boolean.class) {
            return FieldType.BOOL;
        }
        if (type == float.class || type == Float.class) {
            return FieldType.FLOAT;
        }
        if (type == double.class || type == Double.class) {
            return FieldType.DOUBLE;
        }
        if (type == String.class) {
            return FieldType.STRING;
        }
        if (type == byte[].class || ByteSource.class.isAssignableFrom(type)) {
            return FieldType.BYTES;
        }
        if (ProtoBase.class.isAssignableFrom(type)) {
            return FieldType.MESSAGE;
        }
        return null;
    }

    private static boolean isDefault(Object value) {
        if (value instanceof Boolean) {
            return !(Boolean) value;
        }
        if (value instanceof Float) {
            return Float.floatToRawIntBits((Float) value) == 0;
        }
        if (value instanceof Double) {
            return Double.doubleToRawLongBits((Double) value) == 0;
        }
        if (value instanceof Number) {
            return ((Number) value).longValue() == 0;
        }
        if (value instanceof String) {
            return ((String) value).isEmpty();
        }
        if (value instanceof ByteSource) {
            return ((ByteSource) value).size() == 0;
        }
        if (value instanceof byte[]) {
            return ((byte[]) value).length == 0;
        }
        return false;
    }

    private static Object defaultValue(FieldType type, Class<?> messageClass, Object given) {
        if (given != null) {
            return given;
        }
        if (type == null) {
            return null;
        }
        switch (type) {
            case DOUBLE:
                return 0.0;
            case FLOAT:
                return 0.0f;
            case INT64:
            case UINT64:
            case FIXED64:
            case SFIXED64:
            case SINT64:
                return 0L;
            case BOOL:
                return false;
            case STRING:
                return "";
            case BYTES:
                return TagData.EMPTY;
            case MESSAGE:
            case GROUP:
                return messageClass == null ? null : ProtoBase.defaultInstanceOf(messageClass);
            default:
                return 0;
        }
    }

    private static byte[] concat(byte[] first, byte[] second) {
        if (second.length == 0) {
            return first;
        }
        if (first.length == 0) {
            return second;
        }
        byte[] joined = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, joined, first.length, second.length);
        return joined;
    }

    // ---------------------------------------------------------------------------------------------
    // Reflection helpers

    private static Object get(Field field, Object target) {
        try {
            return field.get(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static int getInt(Field field, Object target) {
        try {
            return field.getInt(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object target, Object value) {
        try {
            if (value instanceof TagData && field.getType() == byte[].class) {
                value = ((TagData) value).bytes.clone();
            }
            field.set(target, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void setInt(Field field, Object target, int value) {
        try {
            field.setInt(target, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Method findMethod(Class<?> type, String name, Class<?>... parameters) {
        try {
            Method method = type.getDeclaredMethod(name, parameters);
            method.setAccessible(true);
            return method;
        } catch (NoSuchMethodException | RuntimeException e) {
            return null;
        }
    }

    private static String capitalize(String name) {
        return name.isEmpty() ? name : Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }

    /** LAUNCH_ACTION to launchAction. */
    private static String camelCase(String constant) {
        StringBuilder out = new StringBuilder();
        boolean upper = false;
        for (int i = 0; i < constant.length(); i++) {
            char c = constant.charAt(i);
            if (c == '_') {
                upper = out.length() > 0;
            } else {
                out.append(upper ? Character.toUpperCase(c) : Character.toLowerCase(c));
                upper = false;
            }
        }
        return out.toString();
    }

    // ---------------------------------------------------------------------------------------------
    // The layout of one message class

    static Layout layoutOf(Class<?> type) {
        Layout layout = LAYOUTS.get(type);
        if (layout == null) {
            layout = new Layout(type);
            Layout earlier = LAYOUTS.putIfAbsent(type, layout);
            if (earlier != null) {
                layout = earlier;
            }
        }
        return layout;
    }

    /** One field of a message: where it is held, its number and its type. */
    private static final class Slot {
        final int number;
        final int kind;
        final String name;
        /** The Java field; for a oneof member, the oneof's value field. */
        Field field;
        /** Null when the layout cannot tell; the value's class or the wire type decides then. */
        FieldType type;
        Class<?> messageClass;
        Field caseField;
        String oneof;
        int bitWord = -1;
        int bitMask;
        FieldType keyType;
        FieldType valueType;
        Class<?> valueClass;
        Object valueDefault;
        boolean mapResolved;

        Slot(int number, int kind, String name, Field field) {
            this.number = number;
            this.kind = kind;
            this.name = name;
            this.field = field;
        }

        void setJavaType(Class<?> javaType) {
            type = typeOfClass(javaType);
            if (type == FieldType.MESSAGE) {
                messageClass = javaType;
            }
        }
    }

    private static final class Layout {
        final Class<?> type;
        /** Every instance field the class declares. */
        final Field[] allFields;
        final Field[] bitFields;
        final Slot[] slots;
        final Map<Integer, Slot> byNumber = new HashMap<>();

        Layout(Class<?> type) {
            this.type = type;
            ProtoBase sample = ProtoBase.defaultInstanceOf(type);
            Object info = sample.dispatch(3);
            Object[] objects = info instanceof RawMessageInfo ? ((RawMessageInfo) info).objects : null;
            if (objects == null) {
                objects = new Object[0];
            }

            Map<String, Field> fields = new LinkedHashMap<>();
            Map<String, Integer> numbers = new TreeMap<>();
            List<Field> bits = new ArrayList<>();
            for (Field field : type.getDeclaredFields()) {
                boolean isStatic = Modifier.isStatic(field.getModifiers());
                String name = field.getName();
                if (isStatic) {
                    if (field.getType() == int.class && name.endsWith("_FIELD_NUMBER")) {
                        field.setAccessible(true);
                        numbers.put(camelCase(name.substring(0, name.length() - "_FIELD_NUMBER".length())),
                                getInt(field, null));
                    }
                    continue;
                }
                if (field.isSynthetic()) {
                    continue;
                }
                field.setAccessible(true);
                fields.put(name, field);
                if (field.getType() == int.class && name.matches("bitField[0-9]+_")) {
                    bits.add(field);
                }
            }
            bits.sort(Comparator.comparingInt(
                    f -> Integer.parseInt(f.getName().substring(8, f.getName().length() - 1))));
            allFields = fields.values().toArray(new Field[0]);
            bitFields = bits.toArray(new Field[0]);

            // Oneofs: x_ (Object) with xCase_ (int).
            Map<String, Field[]> oneofs = new LinkedHashMap<>();
            for (Field field : allFields) {
                String name = field.getName();
                if (field.getType() == int.class && name.endsWith("Case_")) {
                    String base = name.substring(0, name.length() - "Case_".length());
                    Field value = fields.get(base + "_");
                    if (value != null && value.getType() == Object.class) {
                        oneofs.put(base, new Field[] {value, field});
                    }
                }
            }
            List<Field> special = new ArrayList<>(bits);
            for (Field[] pair : oneofs.values()) {
                special.addAll(Arrays.asList(pair));
            }

            List<Slot> regular = new ArrayList<>();
            List<Slot> members = new ArrayList<>();
            if (numbers.isEmpty()) {
                List<String> names = new ArrayList<>();
                for (Field field : allFields) {
                    if (!special.contains(field)) {
                        names.add(field.getName());
                    }
                }
                names.sort(null);
                int number = 1;
                for (String name : names) {
                    regular.add(regularSlot(number++, fields.get(name)));
                }
            } else {
                for (Map.Entry<String, Integer> entry : numbers.entrySet()) {
                    Field field = fields.get(entry.getKey() + "_");
                    if (field != null && !special.contains(field)) {
                        regular.add(regularSlot(entry.getValue(), field));
                    } else if (!oneofs.isEmpty()) {
                        members.add(new Slot(entry.getValue(), ONEOF, entry.getKey(), null));
                    }
                }
            }
            regular.sort(Comparator.comparingInt(s -> s.number));
            members.sort(Comparator.comparingInt(s -> s.number));

            placeOneofMembers(members, oneofs);
            for (Slot slot : regular) {
                if (slot.kind == LIST) {
                    typeListFromGetters(slot);
                }
            }
            readObjects(objects, regular, members, oneofs.size() * 2 + bitFields.length);

            List<Slot> all = new ArrayList<>(regular);
            all.addAll(members);
            all.sort(Comparator.comparingInt(s -> s.number));
            slots = all.toArray(new Slot[0]);
            for (Slot slot : slots) {
                byNumber.put(slot.number, slot);
            }
            assignBits(regular, !numbers.isEmpty());
        }

        private Slot regularSlot(int number, Field field) {
            String name = field.getName().substring(0, field.getName().length() - 1);
            Class<?> javaType = field.getType();
            if (List.class.isAssignableFrom(javaType)) {
                return new Slot(number, LIST, name, field);
            }
            if (Map.class.isAssignableFrom(javaType)) {
                return new Slot(number, MAP, name, field);
            }
            Slot slot = new Slot(number, SINGLE, name, field);
            slot.setJavaType(javaType);
            return slot;
        }

        /** Puts each oneof member in its oneof and types it from its getter. */
        private void placeOneofMembers(List<Slot> members, Map<String, Field[]> oneofs) {
            List<String> unclaimed = new ArrayList<>(oneofs.keySet());
            List<Slot> unplaced = new ArrayList<>();
            for (Slot member : members) {
                String optional = "optional" + capitalize(member.name);
                if (oneofs.containsKey(optional)) {
                    member.oneof = optional;
                } else if (oneofs.containsKey(member.name)) {
                    member.oneof = member.name;
                } else {
                    unplaced.add(member);
                    continue;
                }
                unclaimed.remove(member.oneof);
            }
            for (Slot member : unplaced) {
                member.oneof = !unclaimed.isEmpty() ? unclaimed.get(0) : oneofs.keySet().iterator().next();
            }
            for (Slot member : members) {
                Field[] pair = oneofs.get(member.oneof);
                member.field = pair[0];
                member.caseField = pair[1];
                Method getter = findMethod(type, "get" + capitalize(member.name));
                if (getter != null) {
                    member.setJavaType(getter.getReturnType());
                }
            }
        }

        private void typeListFromGetters(Slot slot) {
            Method getter = findMethod(type, "get" + capitalize(slot.name), int.class);
            if (getter != null && getter.getReturnType() != Object.class) {
                slot.setJavaType(getter.getReturnType());
                return;
            }
            Method listGetter = findMethod(type, "get" + capitalize(slot.name) + "List");
            if (listGetter != null && listGetter.getGenericReturnType() instanceof ParameterizedType) {
                Type element = ((ParameterizedType) listGetter.getGenericReturnType()).getActualTypeArguments()[0];
                if (element instanceof Class) {
                    slot.setJavaType((Class<?>) element);
                }
            }
        }

        /**
         * Walks the objects array: names (empty when hidden) in field-number order after the
         * oneof and has-bit names, each repeated message field followed by its element class,
         * each map field by its entry metadata, and a class for each oneof message member.
         */
        private void readObjects(Object[] objects, List<Slot> regular, List<Slot> members, int header) {
            Map<String, Slot> byName = new HashMap<>();
            for (Slot slot : regular) {
                byName.put(slot.field.getName(), slot);
            }
            ArrayDeque<Class<?>> classes = new ArrayDeque<>();
            List<Object> entries = new ArrayList<>();
            Slot current = null;
            int names = 0;
            for (Object object : objects) {
                if (object instanceof String) {
                    String name = (String) object;
                    int index = names++ - header;
                    if (!name.isEmpty()) {
                        current = byName.get(name);
                    } else {
                        current = index >= 0 && index < regular.size() ? regular.get(index) : null;
                    }
                } else if (object instanceof Class) {
                    if (current != null && current.kind == LIST
                            && (current.type == null || current.type == FieldType.MESSAGE)) {
                        current.setJavaType((Class<?>) object);
                    } else {
                        classes.add((Class<?>) object);
                    }
                    current = null;
                } else if (object != null) {
                    if (current != null && current.kind == MAP && !current.mapResolved) {
                        resolveMap(current, object);
                    } else {
                        entries.add(object);
                    }
                    current = null;
                }
            }
            for (Slot slot : regular) {
                if (slot.kind == MAP && !slot.mapResolved && !entries.isEmpty()) {
                    resolveMap(slot, entries.remove(0));
                }
            }
            for (Slot member : members) {
                if (member.type != null && member.type != FieldType.MESSAGE) {
                    continue;
                }
                Class<?> listed = classes.poll();
                if (member.type == null && listed != null) {
                    member.setJavaType(listed);
                }
            }
        }

        /** Gives each field with presence its has-bit. */
        private void assignBits(List<Slot> regular, boolean numbered) {
            if (bitFields.length == 0) {
                return;
            }
            boolean[] used = new boolean[bitFields.length * 32];
            ProtoBase probe = null;
            for (Slot slot : regular) {
                if (slot.kind != SINGLE) {
                    continue;
                }
                Method has = findMethod(type, "has" + capitalize(slot.name));
                if (has == null || has.getReturnType() != boolean.class) {
                    continue;
                }
                if (probe == null) {
                    probe = newMutableInstance(type);
                }
                int found = -1;
                int count = 0;
                for (int bit = 0; bit < used.length; bit++) {
                    setOnlyBit(probe, bit);
                    try {
                        if ((Boolean) has.invoke(probe)) {
                            found = bit;
                            count++;
                        }
                    } catch (ReflectiveOperationException | RuntimeException e) {
                        count = 2;
                        break;
                    }
                }
                if (count == 1 && !used[found]) {
                    giveBit(slot, found, used);
                }
            }
            if (probe != null) {
                setOnlyBit(probe, -1);
            }
            boolean proto3 = ProtoMessage.class.isAssignableFrom(type);
            for (Slot slot : regular) {
                if (slot.kind != SINGLE || slot.bitWord >= 0
                        || (proto3 && slot.type != FieldType.MESSAGE)) {
                    continue;
                }
                int bit = -1;
                if (!proto3 && numbered && slot.number - 1 < used.length && !used[slot.number - 1]) {
                    bit = slot.number - 1;
                } else {
                    for (int i = 0; i < used.length && bit < 0; i++) {
                        if (!used[i]) {
                            bit = i;
                        }
                    }
                }
                if (bit >= 0) {
                    giveBit(slot, bit, used);
                }
            }
        }

        private void setOnlyBit(ProtoBase message, int bit) {
            for (int word = 0; word < bitFields.length; word++) {
                setInt(bitFields[word], message, bit >= 0 && bit / 32 == word ? 1 << (bit % 32) : 0);
            }
        }

        private static void giveBit(Slot slot, int bit, boolean[] used) {
            used[bit] = true;
            slot.bitWord = bit / 32;
            slot.bitMask = 1 << (bit % 32);
        }

        boolean hasBit(ProtoBase message, Slot slot) {
            return slot.bitWord >= 0 && (getInt(bitFields[slot.bitWord], message) & slot.bitMask) != 0;
        }

        private void setBit(ProtoBase message, Slot slot) {
            if (slot.bitWord >= 0) {
                Field bits = bitFields[slot.bitWord];
                setInt(bits, message, getInt(bits, message) | slot.bitMask);
            }
        }

        /** Reads the key and value field types and the value default out of map-entry metadata. */
        private static void resolveMap(Slot slot, Object metadata) {
            slot.mapResolved = true;
            List<Object[]> found = new ArrayList<>();
            collectMetadata(metadata, 0, found);
            for (Object[] pair : found) {
                String name = (String) pair[0];
                Object value = pair[1];
                FieldType fieldType = value instanceof FieldType ? (FieldType) value
                        : value instanceof WireFieldType ? ((WireFieldType) value).toFieldType() : null;
                if (fieldType != null) {
                    if (name.contains("key") && slot.keyType == null) {
                        slot.keyType = fieldType;
                    } else if (name.contains("value") && slot.valueType == null) {
                        slot.valueType = fieldType;
                    } else if (slot.keyType == null) {
                        slot.keyType = fieldType;
                    } else if (slot.valueType == null) {
                        slot.valueType = fieldType;
                    }
                } else if (slot.valueDefault == null && !name.contains("key")) {
                    slot.valueDefault = value;
                }
            }
            if (slot.valueDefault instanceof ProtoBase) {
                slot.valueClass = slot.valueDefault.getClass();
            }
        }

        private static void collectMetadata(Object object, int depth, List<Object[]> found) {
            for (Class<?> c = object.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
                if (c.getName().startsWith("java.")) {
                    return;
                }
                for (Field field : c.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers()) || field.getType().isPrimitive()) {
                        continue;
                    }
                    Object value;
                    try {
                        field.setAccessible(true);
                        value = field.get(object);
                    } catch (ReflectiveOperationException | RuntimeException e) {
                        continue;
                    }
                    if (value == null || value == object) {
                        continue;
                    }
                    String name = field.getName().toLowerCase(java.util.Locale.ROOT);
                    if (value instanceof FieldType || value instanceof WireFieldType
                            || value instanceof ProtoBase || value instanceof String
                            || value instanceof Number || value instanceof Boolean
                            || value instanceof ByteSource) {
                        found.add(new Object[] {name, value});
                    } else if (depth < 3 && !value.getClass().isArray()) {
                        collectMetadata(value, depth + 1, found);
                    }
                }
            }
        }

        // -----------------------------------------------------------------------------------------
        // Writing

        void writeFields(ProtoBase message, ProtoOutput out) {
            for (Slot slot : slots) {
                Object value = get(slot.field, message);
                switch (slot.kind) {
                    case SINGLE: {
                        FieldType fieldType = slot.type != null ? slot.type : typeOfValue(value);
                        if (value == null || fieldType == null) {
                            break;
                        }
                        if (fieldType == FieldType.MESSAGE || !isDefault(value) || hasBit(message, slot)) {
                            writeValue(out, fieldType, slot.number, value);
                        }
                        break;
                    }
                    case LIST:
                        writeList(out, slot, (List<?>) value);
                        break;
                    case MAP:
                        writeMap(out, slot, (Map<?, ?>) value);
                        break;
                    default:
                        if (value != null && getInt(slot.caseField, message) == slot.number) {
                            FieldType fieldType = slot.type != null ? slot.type : typeOfValue(value);
                            if (fieldType != null) {
                                writeValue(out, fieldType, slot.number, value);
                            }
                        }
                        break;
                }
            }
            if (message.unknownFields.length > 0) {
                out.writeRawBytes(message.unknownFields, 0, message.unknownFields.length);
            }
        }

        private static void writeList(ProtoOutput out, Slot slot, List<?> list) {
            if (list == null || list.isEmpty()) {
                return;
            }
            // Every packable element type is packed here, whereas protobuf packs a repeated field
            // only when it is declared packed, as proto3 numbers are by default, so a proto2
            // repeated number comes out in a form protobuf would not write, though its parsers
            // read both forms.
            if (slot.type != null && slot.type.isPackable()) {
                CodedOutputWriter body = new CodedOutputWriter();
                for (Object element : list) {
                    writeNoTag(body, slot.type, element);
                }
                out.writeTag(slot.number, 2);
                out.writeByteArrayNoTag(body.toByteArray());
                return;
            }
            for (Object element : list) {
                FieldType fieldType = slot.type != null ? slot.type : typeOfValue(element);
                if (fieldType != null) {
                    writeValue(out, fieldType, slot.number, element);
                }
            }
        }

        /** Each entry is a message with the key as field 1 and the value as field 2. */
        private static void writeMap(ProtoOutput out, Slot slot, Map<?, ?> map) {
            if (map == null) {
                return;
            }
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                CodedOutputWriter body = new CodedOutputWriter();
                FieldType keyType = slot.keyType != null ? slot.keyType : typeOfValue(entry.getKey());
                FieldType valueType = slot.valueType != null ? slot.valueType : typeOfValue(entry.getValue());
                if (keyType != null && entry.getKey() != null) {
                    writeValue(body, keyType, 1, entry.getKey());
                }
                if (valueType != null && entry.getValue() != null) {
                    writeValue(body, valueType, 2, entry.getValue());
                }
                out.writeTag(slot.number, 2);
                out.writeByteArrayNoTag(body.toByteArray());
            }
        }

        // -----------------------------------------------------------------------------------------
        // Reading

        void mergeFields(ProtoBase message, Input in) throws InvalidProtocolException {
            ByteArrayOutputStream unknown = null;
            while (!in.atEnd()) {
                int start = in.position;
                int tag = in.readVarint32();
                int number = tag >>> 3;
                int wireType = tag & 7;
                if (number == 0) {
                    throw new InvalidProtocolException("Protocol message contained an invalid tag (zero).");
                }
                Slot slot = byNumber.get(number);
                if (slot != null && readField(message, slot, wireType, in)) {
                    continue;
                }
                in.skipField(wireType, number);
                if (unknown == null) {
                    unknown = new ByteArrayOutputStream();
                }
                unknown.write(in.buffer, start, in.position - start);
            }
            if (unknown != null) {
                message.unknownFields = concat(message.unknownFields, unknown.toByteArray());
            }
        }

        /** Reads one occurrence of slot's field; false, reading nothing, if the wire type does not fit. */
        private boolean readField(ProtoBase message, Slot slot, int wireType, Input in)
                throws InvalidProtocolException {
            switch (slot.kind) {
                case SINGLE: {
                    if (slot.type == null || slot.type.wireType != wireType || slot.type == FieldType.GROUP) {
                        return false;
                    }
                    Object value;
                    if (slot.type == FieldType.MESSAGE) {
                        ProtoBase merged = newMutableInstance(slot.messageClass);
                        Object current = get(slot.field, message);
                        if (current instanceof ProtoBase && current.getClass() == merged.getClass()) {
                            copyFields((ProtoBase) current, merged);
                        }
                        mergeFromBytes(merged, in.readBytes());
                        makeImmutable(merged);
                        value = merged;
                    } else {
                        value = readScalar(in, slot.type);
                    }
                    set(slot.field, message, value);
                    setBit(message, slot);
                    return true;
                }
                case LIST: {
                    if (slot.type == null) {
                        if (!readableUntyped(wireType)) {
                            return false;
                        }
                        mutableList(message, slot).add(readUntyped(in, wireType));
                        return true;
                    }
                    if (wireType == 2 && slot.type.isPackable()) {
                        List<Object> list = mutableList(message, slot);
                        Input packed = new Input(in.readBytes());
                        while (!packed.atEnd()) {
                            list.add(readScalar(packed, slot.type));
                        }
                        return true;
                    }
                    if (slot.type.wireType != wireType || slot.type == FieldType.GROUP) {
                        return false;
                    }
                    mutableList(message, slot).add(readElement(in, slot.type, slot.messageClass));
                    return true;
                }
                case MAP: {
                    if (wireType != 2) {
                        return false;
                    }
                    Input entry = new Input(in.readBytes());
                    Object key = null;
                    Object value = null;
                    while (!entry.atEnd()) {
                        int tag = entry.readVarint32();
                        int number = tag >>> 3;
                        int entryWireType = tag & 7;
                        FieldType fieldType = number == 1 ? slot.keyType : number == 2 ? slot.valueType : null;
                        if ((number == 1 || number == 2) && fieldType == null && readableUntyped(entryWireType)) {
                            Object read = readUntyped(entry, entryWireType);
                            if (number == 1) {
                                key = read;
                            } else {
                                value = read;
                            }
                        } else if (fieldType != null && fieldType.wireType == entryWireType
                                && fieldType != FieldType.GROUP) {
                            Object read = readElement(entry, fieldType,
                                    number == 2 ? slot.valueClass : null);
                            if (number == 1) {
                                key = read;
                            } else {
                                value = read;
                            }
                        } else {
                            entry.skipField(entryWireType, number);
                        }
                    }
                    if (key == null) {
                        key = defaultValue(slot.keyType, null, null);
                    }
                    if (value == null) {
                        value = defaultValue(slot.valueType, slot.valueClass, slot.valueDefault);
                    }
                    mutableMap(message, slot).put(key, value);
                    return true;
                }
                default: {
                    Object value;
                    if (slot.type == null) {
                        if (!readableUntyped(wireType)) {
                            return false;
                        }
                        value = readUntyped(in, wireType);
                    } else if (slot.type.wireType != wireType || slot.type == FieldType.GROUP) {
                        return false;
                    } else if (slot.type == FieldType.MESSAGE) {
                        ProtoBase merged = newMutableInstance(slot.messageClass);
                        Object current = get(slot.field, message);
                        if (getInt(slot.caseField, message) == slot.number && current instanceof ProtoBase
                                && current.getClass() == merged.getClass()) {
                            copyFields((ProtoBase) current, merged);
                        }
                        mergeFromBytes(merged, in.readBytes());
                        makeImmutable(merged);
                        value = merged;
                    } else {
                        value = readScalar(in, slot.type);
                    }
                    set(slot.field, message, value);
                    setInt(slot.caseField, message, slot.number);
                    return true;
                }
            }
        }

        /** The slot's list, replaced first by a mutable copy when it is frozen or absent. */
        @SuppressWarnings("unchecked")
        List<Object> mutableList(ProtoBase message, Slot slot) {
            Object current = get(slot.field, message);
            if (current instanceof ProtoList && ((ProtoList<?>) current).isMutable()) {
                return (List<Object>) current;
            }
            List<Object> copy;
            if (current instanceof ProtoList) {
                copy = ((ProtoList<Object>) current).mutableCopyWithCapacity(((List<?>) current).size() + 1);
            } else {
                copy = new ProtoConstants<>();
                if (current != null) {
                    copy.addAll((Collection<?>) current);
                }
                if (!slot.field.getType().isInstance(copy)) {
                    copy = new ArrayList<>(copy);
                }
            }
            set(slot.field, message, copy);
            return copy;
        }

        /** The slot's map, replaced first by a mutable copy when it is frozen or absent. */
        @SuppressWarnings("unchecked")
        Map<Object, Object> mutableMap(ProtoBase message, Slot slot) {
            Object current = get(slot.field, message);
            if (current instanceof ProtoMap && ((ProtoMap<?, ?>) current).isMutable()) {
                return (Map<Object, Object>) current;
            }
            ProtoMap<Object, Object> copy;
            if (current instanceof ProtoMap) {
                copy = ((ProtoMap<Object, Object>) current).mutableCopy();
            } else {
                copy = new ProtoMapField<>();
                if (current != null) {
                    copy.putAll((Map<?, ?>) current);
                }
            }
            set(slot.field, message, copy);
            return copy;
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Reading the wire format

    private static final class Input {
        final byte[] buffer;
        int position;

        Input(byte[] buffer) {
            this.buffer = buffer;
        }

        boolean atEnd() {
            return position >= buffer.length;
        }

        private static InvalidProtocolException truncated() {
            return new InvalidProtocolException("While parsing a protocol message, the input ended"
                    + " unexpectedly in the middle of a field.");
        }

        private void need(int count) throws InvalidProtocolException {
            if (count < 0 || buffer.length - position < count) {
                throw truncated();
            }
        }

        long readVarint64() throws InvalidProtocolException {
            long result = 0;
            for (int shift = 0; shift < 64; shift += 7) {
                need(1);
                byte b = buffer[position++];
                result |= (long) (b & 0x7F) << shift;
                if ((b & 0x80) == 0) {
                    return result;
                }
            }
            throw new InvalidProtocolException("CodedInputStream encountered a malformed varint.");
        }

        int readVarint32() throws InvalidProtocolException {
            return (int) readVarint64();
        }

        int readFixed32() throws InvalidProtocolException {
            need(4);
            int value = (buffer[position] & 0xFF)
                    | (buffer[position + 1] & 0xFF) << 8
                    | (buffer[position + 2] & 0xFF) << 16
                    | (buffer[position + 3] & 0xFF) << 24;
            position += 4;
            return value;
        }

        long readFixed64() throws InvalidProtocolException {
            long low = readFixed32() & 0xFFFFFFFFL;
            long high = readFixed32() & 0xFFFFFFFFL;
            return low | high << 32;
        }

        byte[] readBytes() throws InvalidProtocolException {
            int length = readVarint32();
            if (length < 0) {
                throw new InvalidProtocolException("CodedInputStream encountered an embedded string or"
                        + " message which claimed to have negative size.");
            }
            need(length);
            byte[] bytes = Arrays.copyOfRange(buffer, position, position + length);
            position += length;
            return bytes;
        }

        /** Skips the value of a field whose tag was read. */
        void skipField(int wireType, int number) throws InvalidProtocolException {
            switch (wireType) {
                case 0:
                    readVarint64();
                    return;
                case 1:
                    need(8);
                    position += 8;
                    return;
                case 2: {
                    int length = readVarint32();
                    // A negative length ends in the truncation error here, whereas protobuf
                    // reports an embedded string or message that claimed a negative size.
                    need(length);
                    position += length;
                    return;
                }
                case 3:
                    while (true) {
                        if (atEnd()) {
                            throw truncated();
                        }
                        int tag = readVarint32();
                        if ((tag & 7) == 4) {
                            if (tag >>> 3 != number) {
                                throw new InvalidProtocolException(
                                        "Protocol message end-group tag did not match expected tag.");
                            }
                            return;
                        }
                        skipField(tag & 7, tag >>> 3);
                    }
                case 5:
                    need(4);
                    position += 4;
                    return;
                default:
                    throw new InvalidProtocolException("Protocol message tag had invalid wire type.");
            }
        }
    }
}
