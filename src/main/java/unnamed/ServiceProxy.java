/*
 * Typed handle on a provider's binder; it adds no behaviour and passes the binder and the reported
 * descriptor unchanged to RemoteProxy.
 */
package unnamed;

import android.os.IBinder;

/**
 * The tile provider's service as the renderer calls it: transaction 2 asks for a tile, 3 for
 * resources, both one-way with a callback binder (see ProtoFetchFunction and
 * ResourceFetchFunction). The descriptor is the one the service reported.
 */
public final class ServiceProxy extends RemoteProxy {
    public ServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
