/*
 * Holds at most one visibility event plus the unknown bytes kept from decoding. Its Adapter
 * converts it to and from the wire, handing field 1 to WearWidgetVisibleEventProto.ADAPTER.
 * Equality, the hash and toString all treat a null event as absent, and the hash is cached after
 * its first use.
 */
package unnamed;

import com.squareup.wire.Syntax;

import java.util.Objects;

/**
 * One event sent to a widget provider in an onEvents call (proto3): field 1 holds a visibility
 * event (WearWidgetVisibleEventProto); ADAPTER does the wire format.
 */
public final class EventRecord extends WireProtoMessage {
    public static final MessageAdapter ADAPTER =
            new Adapter(new ClassHandle(EventRecord.class), Syntax.PROTO_3);
    private static final long serialVersionUID = 0L;

    /** Null when the event is of no kind that this side knows. */
    public final WearWidgetVisibleEventProto visibleEvent;

    public EventRecord(WearWidgetVisibleEventProto visibleEvent, ByteData unknownFields) {
        super(ADAPTER, unknownFields);
        this.visibleEvent = visibleEvent;
    }

    /** Bit 0x1 of defaultsMask leaves the event out, bit 0x2 the unknown fields. */
    public EventRecord(WearWidgetVisibleEventProto visibleEvent, int defaultsMask) {
        // Unknown fields are always ByteData.EMPTY here; only bit 0x1 is tested.
        this((defaultsMask & 1) != 0 ? null : visibleEvent, ByteData.EMPTY);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof EventRecord)) {
            return false;
        }
        EventRecord that = (EventRecord) other;
        // Objects.equals makes two records without events equal when their unknown bytes match.
        return unknownFields.equals(that.unknownFields) && Objects.equals(visibleEvent, that.visibleEvent);
    }

    @Override
    public final int hashCode() {
        int result = cachedHashCode;
        if (result == 0) {
            // A null event adds 0. Example: an unknown-field hash of 3 and no event give 3 * 37 =
            // 111. A result of 0 is never kept as cached, so it is recomputed each time.
            result = unknownFields.hashCode() * 37 + (visibleEvent == null ? 0 : visibleEvent.hashCode());
            cachedHashCode = result;
        }
        return result;
    }

    @Override
    public final String toString() {
        // A record without an event prints as EventRecord{} rather than showing null.
        return visibleEvent == null ? "EventRecord{}" : "EventRecord{visible_event=" + visibleEvent + "}";
    }

    private static final class Adapter extends MessageAdapter {
        Adapter(TypeHandle type, Syntax syntax) {
            super(3, type, syntax, null);
        }

        @Override
        public final int encodedSize(Object value) {
            EventRecord record = (EventRecord) value;
            // The unknown bytes plus field 1 with its tag; the event is passed along even when it
            // is null.
            return record.unknownFields.size()
                    + WearWidgetVisibleEventProto.ADAPTER.encodedSizeWithTag(1, record.visibleEvent);
        }

        @Override
        public final Object decode(MessageReader reader) {
            long token = reader.beginMessage();
            // If field 1 occurs more than once, the last occurrence wins, since each decode
            // replaces the value.
            WearWidgetVisibleEventProto visibleEvent = null;
            while (true) {
                int tag = reader.nextTag();
                // Tag -1 ends the message; when field 1 never appeared, the event stays null.
                if (tag == -1) {
                    return new EventRecord(visibleEvent, reader.endMessage(token));
                }
                if (tag == 1) {
                    visibleEvent = (WearWidgetVisibleEventProto) WearWidgetVisibleEventProto.ADAPTER.decode(reader);
                } else {
                    reader.skipField(tag);
                }
            }
        }

        /** Back to front for the reverse writer: unknown bytes, then field 1. */
        @Override
        public final void encode(ReverseMessageWriter writer, Object value) {
            EventRecord record = (EventRecord) value;
            writer.writeBytes(record.unknownFields);
            // Unknown bytes first, then field 1, so read forwards the output matches
            // encodeWithTags: field 1 followed by the unknown bytes.
            WearWidgetVisibleEventProto.ADAPTER.encodeWithTag(writer, 1, record.visibleEvent);
        }

        @Override
        public final void encodeWithTags(ForwardProtoWriter writer, Object value) {
            EventRecord record = (EventRecord) value;
            WearWidgetVisibleEventProto.ADAPTER.writeWithTag(writer, 1, record.visibleEvent);
            writer.writeMessageTo(record.unknownFields);
        }
    }
}
