/*
 * A RemoteProxy fixed to the tile-provider interface descriptor; the caller supplies the binder.
 */
package unnamed;

import android.os.IBinder;

/**
 * Proxy of a tile provider's binder (interface androidx.wear.tiles.TileProvider): requests are
 * written after the interface token and sent one-way.
 */
public final class RemoteProxyHandle extends RemoteProxy {
    public RemoteProxyHandle(IBinder remote) {
        super(remote, ScheduledCall.TILE_PROVIDER_DESCRIPTOR);
    }
}
