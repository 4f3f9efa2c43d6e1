// Stand-in for Play services' service connection of a client (GmsServiceConnection): the client
// it belongs to, the bound connection, and where connection results go.
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class ConnectionHolder implements ServiceConnection {
    /** Receives the result of connecting. */
    public interface Dispatcher {
        void dispatch(ConnectionStatusParcel result);
    }

    public final ServiceClient owner;
    public ServiceConnection connection;
    public final Dispatcher dispatcher;

    public ConnectionHolder(ServiceClient owner, Dispatcher dispatcher) {
        this.owner = owner;
        this.dispatcher = dispatcher;
        this.connection = this;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // The binder is dropped and only success is reported, where Play services' connection
        // keeps the binder to reach the service.
        dispatcher.dispatch(new ConnectionStatusParcel(ConnectionStatusParcel.SUCCESS));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        synchronized (owner.lock) {
            connection = null;
        }
    }
}
