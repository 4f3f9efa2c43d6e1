/*
 * Adapts getTileResponse to the AsyncFunction shape. It holds a connection, a request function and
 * a thread name, and when applied to a bound binder it runs the request on that connection.
 */
package unnamed;

import android.os.IBinder;

import java.util.function.BiFunction;

public final class BoundTileRequest implements AsyncFunction {
    public final PlConnection connection;
    public final BiFunction requestFunction;
    public final String threadName;

    public BoundTileRequest(PlConnection connection, BiFunction requestFunction, String threadName) {
        this.connection = connection;
        this.requestFunction = requestFunction;
        this.threadName = threadName;
    }

    @Override
    public final ListenableResult apply(Object iBinder) {
        return this.connection.getTileResponse(this.requestFunction, (IBinder) iBinder, this.threadName);
    }
}
