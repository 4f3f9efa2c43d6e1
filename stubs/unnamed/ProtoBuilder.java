// Stand-in for the protobuf-lite runtime built into the program under a rewritten name: the
// builder of generated messages (GeneratedMessageLite.Builder). It holds a mutable message,
// reachable as both instance and message; callers write its fields directly after copyOnWrite
// (also named ensureMutable and makeMutable), and build() freezes it. AuthorizationPolicy and
// MessageBuilder are the same builder under the names other callers use.
package unnamed;

import java.util.List;
import java.util.Map;

public class ProtoBuilder {
    /** The message being built. */
    public ProtoBase instance;
    /** The same message as instance. */
    public ProtoBase message;

    public ProtoBuilder(ProtoBase defaultInstance) {
        ProtoBase fresh = RawMessageInfo.newMutableInstance(defaultInstance.getClass());
        instance = fresh;
        message = fresh;
    }

    /** Replaces a frozen message by a mutable copy, so that changes leave the built one alone. */
    public final void copyOnWrite() {
        if (!instance.isMutable()) {
            ProtoBase copy = RawMessageInfo.newMutableInstance(instance.getClass());
            RawMessageInfo.copyFields(instance, copy);
            instance = copy;
            message = copy;
        }
    }

    public final void ensureMutable() {
        copyOnWrite();
    }

    public final void makeMutable() {
        copyOnWrite();
    }

    /** Makes the message mutable before a merge. */
    public final void prepareForMerge() {
        copyOnWrite();
    }

    /** Merges other in as the wire format does: set fields replace, lists and maps add. */
    public final ProtoBuilder mergeFrom(ProtoBase other) {
        copyOnWrite();
        RawMessageInfo.mergeFrom(instance, other);
        return this;
    }

    /** Freezes the message and returns it. */
    public final ProtoBase build() {
        // Unlike protobuf-lite's build(), which throws UninitializedMessageException when a
        // required field is unset, this stub freezes and returns the message without checking it.
        instance.makeImmutable();
        return instance;
    }

    /** Adds value to the message's repeated field. */
    public final ProtoBuilder addItem(String value) {
        copyOnWrite();
        List<Object> list = RawMessageInfo.mutableListOf(instance);
        list.add(value);
        return this;
    }

    /** Puts an entry into the message's map field. */
    public final ProtoBuilder put(Object key, Object value) {
        copyOnWrite();
        Map<Object, Object> map = RawMessageInfo.mutableMapOf(instance);
        map.put(key, value);
        return this;
    }
}
