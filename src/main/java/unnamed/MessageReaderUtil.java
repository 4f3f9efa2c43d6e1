/*
 * Serializes the held event into a TileRequestParcel, writes it into a request parcel obtained
 * from the service and sends it one way, so no reply is awaited.
 */
package unnamed;

import android.os.Parcel;

/**
 * Calls on a bound tile provider (a ServiceProxy), chosen by kind. 0: sends the TileEnterEvent
 * (onTileEnterEvent, one-way transaction 6, the event as a versioned proto payload); the future is
 * done once it has gone out.
 */
public final class MessageReaderUtil implements AsyncTransform {
    /** The tile provider's transaction for a tile-enter event. */
    public static final int TRANSACTION_TILE_ENTER = 6;

    private final TileEnterEvent event;
    private final int kind;

    public MessageReaderUtil(TileEnterEvent event, int kind) {
        this.event = event;
        this.kind = kind;
    }

    @Override
    public ListenableResult apply(Object input) {
        // Only kind 0 has a body; any other kind throws on every apply.
        if (kind != 0) {
            throw new IllegalStateException("MessageReaderUtil kind " + kind);
        }
        ServiceProxy service = (ServiceProxy) input;
        Parcel parcel = service.newRequestParcel();
        ParcelUtils.writeTypedObject(parcel, new TileRequestParcel(event.toByteArray(), 1));
        service.transactOneway(TRANSACTION_TILE_ENTER, parcel);
        // Hands back the shared ImmediateFutures.NULL whatever happened, since a one-way call
        // gives no reply to carry.
        return ImmediateFutures.NULL;
    }
}
