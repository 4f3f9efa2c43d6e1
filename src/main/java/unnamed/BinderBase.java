/*
 * Service-side base for a Binder interface. It registers itself as the local implementation of its
 * descriptor and routes incoming calls to handleTransaction, which subclasses override and which
 * returns false by default.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderBase extends Binder implements IInterface {

    protected BinderBase(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above 16777215 go to Binder's own handling first and reach handleTransaction only
        // if Binder declines them. Lower codes must carry this interface's token, or
        // enforceInterface throws SecurityException.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        return handleTransaction(code, data, reply);
    }

    protected boolean handleTransaction(int code, Parcel data, Parcel reply) {
        return false;
    }
}
