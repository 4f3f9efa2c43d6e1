/*
 * ServiceConnection that hands the binder from onServiceConnected straight to its BinderCallback.
 * On disconnection it only reads the shared CallerUtils logger, and the callback is not told that
 * the binder was lost.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Passes the connected service's binder to a callback.
 *
 */
public final class ServiceConnectionForwarder implements ServiceConnection {

    final BinderCallback callback;

    public ServiceConnectionForwarder(BinderCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        String.valueOf(name);
        CallerUtils.checkIsUserBuild();
        callback.onConnected(binder);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        CallerToken logger = CallerUtils.logger;
    }
}
