package unnamed;

import android.content.Context;

import androidx.wear.ambient.AmbientLifecycleObserver$AmbientLifecycleCallback$_CC;
import androidx.wear.ambient.AmbientModeSupport$AmbientCallback;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Wraps a single delegate whose type depends on which constructor was used. Each instance method
 * casts delegate to the type it needs, so a method only works on an instance built with the
 * matching constructor. Field writers forward to a ProtoOutput, and raw writers append bytes to a
 * SinkBuffer. offer, take, awaitDone and size drive a lock-free queue through an AtomicBox holding
 * a TaskQueueCore segment. addRange appends to a list, and the result methods complete a
 * PendingTaskImpl.
 */
public final class MessageWriter {
    public static volatile MessageWriter instance;
    public final Object delegate;

    /**
     * The array only selects this overload and is ignored; the empty ArrayList delegate is the
     * form addRange appends to.
     */
    public MessageWriter(char[] chars) {
        delegate = new ArrayList();
    }

    public MessageWriter() {
        delegate = new CopyOnWriteArrayList();
    }

    /**
     * The array only selects this overload; the PendingTaskImpl delegate serves setResult,
     * setException and trySetException.
     */
    public MessageWriter(byte[] bytes) {
        delegate = new PendingTaskImpl();
    }

    /**
     * Fills an array of size boxes, each starting with a null core, which are read back through
     * getChild; a negative size throws NegativeArraySizeException.
     */
    public MessageWriter(int size) {
        delegate = new AtomicBox[size];
        for (int i = 0; i < size; i++) {
            ((AtomicBox[]) delegate)[i] = new AtomicBox((TaskQueueCore) null, TraceSink.NONE);
        }
    }

    public MessageWriter(char[] chars, byte[] bytes) {
        delegate = new ArrayList();
    }

    /**
     * Sets the serializer's wrapper field to this writer, so the two refer to each other.
     */
    public MessageWriter(ProtoOutput serializer) {
        delegate = serializer;
        serializer.wrapper = this;
    }

    public MessageWriter(Timeline timeline) {
        this.delegate = timeline;
    }

    public MessageWriter(Object impl) {
        this.delegate = impl;
    }

    /**
     * Starts the queue with one fresh TaskQueueCore segment inside an AtomicBox, the delegate form
     * that offer, take, awaitDone and size require.
     */
    public MessageWriter(byte[] bytes, byte[] moreBytes) {
        TaskQueueCore core = new TaskQueueCore(8, false);
        delegate = new AtomicBox(core, TraceSink.NONE);
    }

    public MessageWriter(short[] shorts) {
        // Forwards to the two-array constructor, so this instance is also a queue.
        this((byte[]) null, (byte[]) null);
    }

    public MessageWriter(WireFieldType keyType, WireFieldType valueType, Object defaultValue) {
        delegate = new PathNode(keyType, valueType, defaultValue);
    }

    public MessageWriter(Context context) {
        new ConcurrentHashMap<>();
        // A null context fails checkArgument before anything is stored; otherwise only the
        // application context is kept.
        AmbientModeSupport$AmbientCallback.checkArgument(context != null, "Context cannot be null");
        this.delegate = context.getApplicationContext();
    }

    /**
     * Sizes a map entry as key field 1 plus value field 2, each according to its wire type.
     * writeMapEntry emits the same two fields in the same order, so the two methods must change
     * together.
     */
    public static int computeMapEntrySize(PathNode entry, Object key, Object value) {
        return FieldSet.computeElementSize((WireFieldType) entry.keyType, 1, key)
                + FieldSet.computeElementSize((WireFieldType) entry.valueType, 2, value);
    }

    public static void writeMapEntry(ProtoOutput output, PathNode entry, Object key, Object value) {
        FieldSet.writeElement(output, (WireFieldType) entry.keyType, 1, key);
        FieldSet.writeElement(output, (WireFieldType) entry.valueType, 2, value);
    }

    public static boolean hasValidRange(TimeRange interval) {
        // True only when the end lies strictly after the start; equal start and end count as
        // invalid.
        return interval.endMillis_ > interval.startMillis_;
    }

    /**
     * Writes a length-delimited submessage: a tag with wire type 2, then the size as a varint,
     * then the body. The serializer writes the body by calling back into this writer, so the size
     * prefix must match the bytes writeTo produces.
     */
    public final void writeMessage(int fieldNumber, Object value, SerializationSchema serializer) {
        ProtoMessage message = (ProtoMessage) value;
        ProtoOutput writer = (ProtoOutput) delegate;
        writer.writeTag(fieldNumber, 2);
        writer.writeUInt32NoTag(message.getSerializedSize(serializer));
        serializer.writeTo(message, this);
    }

    public final void writeDouble(int fieldNumber, double value) {
        ((ProtoOutput) delegate).writeDouble(fieldNumber, value);
    }

    public final void writeFloat(int fieldNumber, float value) {
        ((ProtoOutput) delegate).writeFloat(fieldNumber, value);
    }

    public final void writeInt64Field(int fieldNumber, long value) {
        ((ProtoOutput) delegate).writeInt64(fieldNumber, value);
    }

    public final void writeUInt64(int fieldNumber, long value) {
        ((ProtoOutput) delegate).writeUInt64(fieldNumber, value);
    }

    public final void writeInt32(int fieldNumber, int value) {
        ((ProtoOutput) delegate).writeInt32(fieldNumber, value);
    }

    public final void writeFixed64(int fieldNumber, long value) {
        ((ProtoOutput) delegate).writeFixed64(fieldNumber, value);
    }

    public final void writeFixed32(int fieldNumber, int value) {
        ((ProtoOutput) delegate).writeFixed32(fieldNumber, value);
    }

    public final void writeBool(int fieldNumber, boolean value) {
        ((ProtoOutput) delegate).writeBool(fieldNumber, value);
    }

    public final void writeBytes(int fieldNumber, ByteSequence value) {
        ((ProtoOutput) delegate).writeBytes(fieldNumber, value);
    }

    public final void writeUInt32(int fieldNumber, int value) {
        ((ProtoOutput) delegate).writeUInt32(fieldNumber, value);
    }

    public final void writeEnum(int fieldNumber, int value) {
        ((ProtoOutput) delegate).writeEnum(fieldNumber, value);
    }

    public final void writeTag(int fieldNumber, int wireType) {
        // Unlike the field writers, this routes the tag through writeRawVarint32, which needs a
        // SinkBuffer delegate rather than a ProtoOutput.
        writeRawVarint32(WireTags.makeTag(fieldNumber, wireType));
    }

    public final void writeInt32Field(int fieldNumber, int value) {
        ((ProtoOutput) delegate).writeInt32(fieldNumber, value);
    }

    public final void writeFixed64Field(int fieldNumber, long value) {
        ((ProtoOutput) delegate).writeFixed64(fieldNumber, value);
    }

    /**
     * Group encoding: a start tag with wire type 3, the nested fields, then an end tag with wire
     * type 4 and the same field number, with no length prefix.
     */
    public final void writeGroup(int fieldNumber, Object value, SerializationSchema serializer) {
        ProtoMessage message = (ProtoMessage) value;
        ProtoOutput writer = (ProtoOutput) delegate;
        writer.writeTag(fieldNumber, 3);
        serializer.writeTo(message, this);
        writer.writeTag(fieldNumber, 4);
    }

    public final void writeInt64(int fieldNumber, long value) {
        ((ProtoOutput) delegate).writeInt64(fieldNumber, value);
    }

    public final void writeEnumValue(int fieldNumber, int value) {
        ((ProtoOutput) delegate).writeEnum(fieldNumber, value);
    }

    public MessageWriter(SinkBuffer delegate) {
        delegate.getClass();
        this.delegate = delegate;
    }

    public final void writeRawFixed64(long value) {
        SinkBuffer output = (SinkBuffer) delegate;
        // Reserves 8 bytes in the current segment, then stores ByteSwap.reverseLong's result
        // most-significant byte first at the segment's limit.
        BufferSegment buf = output.writableSegment(8);
        byte[] arr = buf.data;
        int p = buf.limit;
        long v = ByteSwap.reverseLong(value);
        arr[p] = (byte) (int) (v >>> 56);
        arr[p + 1] = (byte) (int) (v >>> 48 & 0xffL);
        arr[p + 2] = (byte) (int) (v >>> 40 & 0xffL);
        arr[p + 3] = (byte) (int) (v >>> 32 & 0xffL);
        arr[p + 4] = (byte) (int) (v >>> 24 & 0xffL);
        arr[p + 5] = (byte) (int) (v >>> 16 & 0xffL);
        arr[p + 6] = (byte) (int) (v >>> 8 & 0xffL);
        arr[p + 7] = (byte) (int) (v & 0xffL);
        // Both the segment limit and the buffer's total size must advance by 8, or later writes
        // would land on these bytes or the reported size would be short.
        buf.limit = p + 8;
        output.size += 8L;
    }

    /**
     * Base-128 varint: 7 bits per byte, low bits first, with bit 7 set on every byte except the
     * last. For example, 300 gives 0xAC then 0x02. The unsigned shift makes negative values end
     * after five bytes.
     */
    public final void writeRawVarint32(int value) {
        while (true) {
            int i = value & -128;
            if (i == 0) {
                ((SinkBuffer) this.delegate).writeByte(value);
                return;
            } else {
                ((SinkBuffer) this.delegate).writeByte((value & 127) | 128);
                value >>>= 7;
            }
        }
    }

    /**
     * Same varint encoding for 64-bit values, with the loop test done on the full long; negative
     * inputs take ten bytes.
     */
    public final void writeRawVarint64(long value) {
        while (true) {
            int i = (int) value;
            if ((-128 & value) == 0) {
                ((SinkBuffer) this.delegate).writeByte(i);
                return;
            } else {
                ((SinkBuffer) this.delegate).writeByte((i & 127) | 128);
                value >>>= 7;
            }
        }
    }

    public final void writeRawSInt32(int value) {
        ((SinkBuffer) this.delegate).writeInt(ByteSwap.reverseInt(value));
    }

    public final void writeMessageTo(WireMessage message) {
        int size = message.getSize();
        message.writeTo((SinkBuffer) this.delegate, size);
    }

    public final AtomicBox getChild(int i) {
        return ((AtomicBox[]) delegate)[i];
    }

    /**
     * A result of 0 from addLast means the element is stored. A result of 1 makes the loop try to
     * swing the box to core.next() and retry. Any other result rejects the element. A failed
     * compareAndSet means another thread already moved the box, and the loop rereads it either
     * way.
     */
    public final boolean offer(Object nextElement) {
        while (true) {
            AtomicBox box = (AtomicBox) this.delegate;
            TaskQueueCore core = (TaskQueueCore) box.value;
            int a = core.addLast(nextElement);
            if (a != 0) {
                if (a != 1) {
                    return false;
                }
                box.compareAndSet(core, core.next());
            } else {
                return true;
            }
        }
    }

    /**
     * Retries on successive segments until close() returns true for the one currently in the box.
     */
    public final void awaitDone() {
        while (true) {
            AtomicBox box = (AtomicBox) this.delegate;
            TaskQueueCore core = (TaskQueueCore) box.value;
            if (core.close()) {
                return;
            }
            box.compareAndSet(core, core.next());
        }
    }

    public final Object take() {
        while (true) {
            AtomicBox box = (AtomicBox) this.delegate;
            TaskQueueCore core = (TaskQueueCore) box.value;
            // Any result other than TaskQueueCore.FROZEN, null included, goes to the caller;
            // FROZEN advances the box to the next segment and retries.
            Object element = core.removeFirstOrNull();
            if (element != TaskQueueCore.FROZEN) {
                return element;
            }
            box.compareAndSet(core, core.next());
        }
    }

    public final int size() {
        // The subtraction is masked to 30 bits so wraparound stays positive. For example, an upper
        // field of 1 and a lower field of 0x3fffffff give (1 - 0x3fffffff) & 0x3fffffff = 2.
        long state = ((TaskQueueCore) ((AtomicBox) this.delegate).value).state.value;
        // Difference of the two 30-bit index fields packed into the state word.
        return (int) ((state & 0xfffffffc0000000L) >> 30) - (int) (0x3fffffffL & state) & 0x3fffffff;
    }

    public void addRange(ValueRange range) {
        // Empty ranges are rejected before the list is touched; duplicate ranges are appended
        // again.
        CommonUtils.checkArgument(!range.isEmpty(), "range must not be empty, but was %s", range);
        ((List) delegate).add(range);
    }

    public final void setException(Exception exception) {
        ((PendingTaskImpl) delegate).setException(exception);
    }

    public final void setResult(Object bytes) {
        ((PendingTaskImpl) delegate).setResult(bytes);
    }

    /**
     * Unlike setException, a second completion is quietly ignored. Listeners are flushed outside
     * the lock, and only by the call that completed the task.
     */
    public final void trySetException(Exception exc) {
        AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.checkNotNull(exc, "Exception must not be null");
        PendingTaskImpl task = (PendingTaskImpl) this.delegate;
        synchronized (task.lock) {
            if (task.complete) {
                return;
            }
            task.complete = true;
            task.exception = exc;
        }
        task.listeners.flush(task);
    }
}
