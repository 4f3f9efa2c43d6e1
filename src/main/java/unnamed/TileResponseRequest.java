/*
 * Works like BoundTileRequest, but the thread name is fixed to
 * "ProtoTilesPlConnection.getTileResponse". Applied to a binder, it casts it to IBinder and asks
 * the connection for a tile response.
 */
package unnamed;

import android.os.IBinder;

import java.util.function.BiFunction;

public final class TileResponseRequest implements AsyncFunction {
    public final PlConnection connection;
    public final BiFunction requestFunction;
    public final String threadName;

    public TileResponseRequest(PlConnection plConnection, BiFunction biFunction) {
        this.connection = plConnection;
        this.requestFunction = biFunction;
        this.threadName = "ProtoTilesPlConnection.getTileResponse";
    }

    @Override
    public final ListenableResult apply(Object iBinder) {
        return this.connection.getTileResponse(this.requestFunction, (IBinder) iBinder, this.threadName);
    }
}
