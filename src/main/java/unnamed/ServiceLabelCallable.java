/*
 * Runs one of several small tasks against the target object, chosen by kind: kind 0 loads the
 * display label of an RcConnection's service, 1 returns a binder's interface descriptor, 2
 * finishes a pending broadcast result, and any other kind clears a ConnectionHolder's connection
 * under its owner's lock.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.concurrent.Callable;

public final class ServiceLabelCallable implements Callable {
    private final int kind;
    public final Object target;

    public ServiceLabelCallable(Object object, int i) {
        kind = i;
        target = object;
    }

    @Override
    public final Object call() throws PackageManager.NameNotFoundException, RemoteException {
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    // Kinds other than 0 and 1 return null; the target must have the type its kind
                    // expects, or the cast throws ClassCastException.
                    synchronized (((ConnectionHolder) target).owner.lock) {
                        ((ConnectionHolder) target).connection = null;
                    }
                    return null;
                } else {
                    ((BroadcastReceiver.PendingResult) target).finish();
                    return null;
                }
            } else {
                return ((IBinder) target).getInterfaceDescriptor();
            }
        }
        RcConnection connection = (RcConnection) target;
        ComponentInfo tileInfo = connection.tileInfo;

        ServiceInfo serviceInfo = connection.packageManager.getServiceInfo(tileInfo.componentName, 128);
        ServiceInfo nonNullServiceInfo = serviceInfo;

        // Throws NullPointerException if no service info came back.
        nonNullServiceInfo.getClass();

        String label = nonNullServiceInfo.loadLabel(connection.packageManager).toString();
        return label;
    }
}
