/*
 * Holds an immutable list of EventRecords together with the unknown bytes kept from decoding. Its
 * Adapter converts it to and from the wire, writing each record under tag 1 through
 * EventRecord.ADAPTER. Equality and the hash both cover the records and the unknown bytes, and the
 * hash is cached once computed.
 */
package unnamed;

import com.squareup.wire.Syntax;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The events of one onEvents call to a widget provider (proto3): field 1 repeats EventRecord;
 * ADAPTER does the wire format.
 */
public final class EventList extends WireProtoMessage {
    public static final MessageAdapter ADAPTER =
            new Adapter(new ClassHandle(EventList.class), Syntax.PROTO_3);
    private static final long serialVersionUID = 0L;

    /** Unmodifiable. */
    public final List events;

    /**
     * The list is copied before it is wrapped, so later changes to the caller's list do not show
     * here; the copy keeps the caller's order, which is the order written.
     */
    public EventList(List events, ByteData unknownFields) {
        super(ADAPTER, unknownFields);
        this.events = Collections.unmodifiableList(new ArrayList(events));
    }

    /** Bit 0x1 of defaultsMask leaves the events out, bit 0x2 the unknown fields. */
    public EventList(List events, int defaultsMask) {
        // Unknown fields are always ByteData.EMPTY in this constructor, whatever the mask holds.
        this((defaultsMask & 1) != 0 ? Collections.emptyList() : events, ByteData.EMPTY);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof EventList)) {
            return false;
        }
        EventList that = (EventList) other;
        return unknownFields.equals(that.unknownFields) && events.equals(that.events);
    }

    @Override
    public final int hashCode() {
        // A cachedHashCode of 0 means not yet computed, so a hash that works out to 0 is
        // recomputed on every call. Example: an unknown-field hash of 2 and a list hash of 5 give
        // 2 * 37 + 5 = 79.
        int result = cachedHashCode;
        if (result == 0) {
            result = unknownFields.hashCode() * 37 + events.hashCode();
            cachedHashCode = result;
        }
        return result;
    }

    @Override
    public final String toString() {
        return "EventList{events=" + events + "}";
    }

    private static final class Adapter extends MessageAdapter {
        Adapter(TypeHandle type, Syntax syntax) {
            super(3, type, syntax, null);
        }

        @Override
        public final int encodedSize(Object value) {
            EventList list = (EventList) value;
            // The size starts at the kept unknown bytes and adds each record with its tag, so an
            // empty list with no unknown bytes measures 0.
            int size = list.unknownFields.size();
            for (Object event : list.events) {
                size += EventRecord.ADAPTER.encodedSizeWithTag(1, event);
            }
            return size;
        }

        @Override
        public final Object decode(MessageReader reader) {
            // Tag -1 marks the end; the bytes that endMessage returns for the token become the new
            // list's unknown fields.
            long token = reader.beginMessage();
            List events = new ArrayList();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    return new EventList(events, reader.endMessage(token));
                }
                // Field 1 repeats: each occurrence appends one record in the order read, and any
                // other tag is skipped.
                if (tag == 1) {
                    events.add(EventRecord.ADAPTER.decode(reader));
                } else {
                    reader.skipField(tag);
                }
            }
        }

        /** Back to front for the reverse writer: unknown bytes, then the events last to first. */
        @Override
        public final void encode(ReverseMessageWriter writer, Object value) {
            EventList list = (EventList) value;
            writer.writeBytes(list.unknownFields);
            // Unknown bytes go in first, then the records last to first. Read forwards, the output
            // then matches encodeWithTags: records in list order, then the unknown bytes.
            for (int i = list.events.size() - 1; i >= 0; i--) {
                EventRecord.ADAPTER.encodeWithTag(writer, 1, list.events.get(i));
            }
        }

        @Override
        public final void encodeWithTags(ForwardProtoWriter writer, Object value) {
            EventList list = (EventList) value;
            // Forward order: the records as listed, then the kept unknown bytes.
            for (Object event : list.events) {
                EventRecord.ADAPTER.writeWithTag(writer, 1, event);
            }
            writer.writeMessageTo(list.unknownFields);
        }
    }
}
