// Stand-in for the protobuf-lite runtime built into the program under a rewritten name: the base
// of generated messages (GeneratedMessageLite). A message answers the runtime's requests through
// its dispatch method: 1 is-initialized, 3 message info, 4 new instance, 5 new builder, 6 default
// instance, 7 parser. Its fields are read and written by RawMessageInfo in the wire format.
// ProtoMessage is the subclass that most generated messages extend.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ProtoBase implements GeneratedMessage {
    private static final Map<Class<?>, ProtoBase> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    /** False once the message is built or parsed; a builder then copies it before a change. */
    boolean mutableInstance = true;

    /** Fields read from the wire that the message does not declare, kept as they came. */
    byte[] unknownFields = RawMessageInfo.NO_BYTES;

    /** Registers the shared default instance of a message type; it is frozen from then on. */
    public static void registerDefault(Class<?> type, ProtoBase defaultInstance) {
        defaultInstance.mutableInstance = false;
        DEFAULT_INSTANCES.put(type, defaultInstance);
    }

    static ProtoBase defaultInstanceOf(Class<?> type) {
        ProtoBase instance = DEFAULT_INSTANCES.get(type);
        if (instance == null) {
            try {
                // Registration happens in the message class's static initializer.
                Class.forName(type.getName(), true, type.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            instance = DEFAULT_INSTANCES.get(type);
            // A class that registers nothing ends here at once; GeneratedMessageLite first asks a
            // newly allocated instance for its default instance before it throws.
            if (instance == null) {
                throw new IllegalStateException("No default instance for " + type.getName());
            }
        }
        return instance;
    }

    /** Answers the runtime's request with the given number (see the class comment). */
    public Object dispatch(int method) {
        throw new UnsupportedOperationException(getClass().getName() + " answers no requests");
    }

    /** The answer to request method: 5 gives a new builder. */
    public Object newBuilder(int method) {
        return dispatch(method);
    }

    /** The message's parser. */
    public ProtoExtensionRegistry getExtensionRegistry() {
        return (ProtoExtensionRegistry) dispatch(7);
    }

    public final boolean isMutable() {
        return mutableInstance;
    }

    /** Freezes the message and its repeated and map fields. */
    public final void makeImmutable() {
        RawMessageInfo.makeImmutable(this);
    }

    @Override
    public final byte[] toByteArray() {
        CodedOutputWriter output = new CodedOutputWriter();
        writeTo(output);
        return output.toByteArray();
    }

    /** Writes the message's fields, without a tag or length, to output. */
    public final void writeTo(ProtoOutput output) {
        RawMessageInfo.writeFields(this, output);
    }

    @Override
    public final int getSerializedSize() {
        // This serializes the whole message on every call, while GeneratedMessageLite keeps the
        // computed size in a memoized field.
        return toByteArray().length;
    }

    /** The size that the schema writes; every schema writes the message's fields alike. */
    public final int getSerializedSize(Schema schema) {
        // The schema argument is ignored here, while protobuf-lite has the schema compute the
        // size.
        return getSerializedSize();
    }

    @Override
    public boolean equals(Object other) {
        return RawMessageInfo.messagesEqual(this, other);
    }

    @Override
    public int hashCode() {
        return RawMessageInfo.messageHashCode(this);
    }

    @Override
    public String toString() {
        return RawMessageInfo.describe(this);
    }
}
