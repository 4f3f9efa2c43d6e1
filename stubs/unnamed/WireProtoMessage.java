// Stand-in for Square Wire's com.squareup.wire.Message as the Wire-generated WearWidget*Proto
// files extend it: the real Message, with the unknown fields and the cached hash as fields.
package unnamed;

import com.squareup.wire.Message;

@SuppressWarnings("rawtypes")
public abstract class WireProtoMessage extends Message {
    private static final long serialVersionUID = 0L;

    public final transient ByteData unknownFields;
    /** 0 until hashCode computes it. */
    protected transient int cachedHashCode;

    @SuppressWarnings("unchecked")
    protected WireProtoMessage(MessageAdapter adapter, ByteData unknownFields) {
        super(adapter, unknownFields);
        this.unknownFields = unknownFields;
    }

    /** These messages are generated without builders. */
    @Override
    public Message.Builder newBuilder() {
        throw new UnsupportedOperationException(getClass().getName() + " has no builder");
    }
}
