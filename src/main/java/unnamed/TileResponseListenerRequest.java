/*
 * Second step of a tile request. Given the string result of the shared connection future, it runs
 * the caller's function with the binder. It then watches the returned future so that a timeout
 * clears the connection's cached future.
 */
package unnamed;

import android.os.IBinder;

import java.util.function.BiFunction;

public final class TileResponseListenerRequest implements AsyncFunction {
    public final PlConnection connection;
    public final BiFunction requestFunction;
    public final IBinder binder;
    public final String threadName;

    public TileResponseListenerRequest(
            PlConnection connection,
            BiFunction requestFunction,
            IBinder binder,
            String threadName) {
        this.connection = connection;
        this.requestFunction = requestFunction;
        this.binder = binder;
        this.threadName = threadName;
    }

    @Override
    public final ListenableResult apply(Object object) {
        ListenableResult future = (ListenableResult) requestFunction.apply(binder, (String) object);
        future.addListener(
                new TimeoutResetListener(connection, threadName, future),
                DirectExecutor.INSTANCE
        );

        return future;
    }
}
