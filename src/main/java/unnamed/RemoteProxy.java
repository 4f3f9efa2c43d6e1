/*
 * Client side of a Binder interface. newRequestParcel starts each request with the interface token
 * that BinderBase checks with enforceInterface on the receiving end. All three transact methods
 * recycle the request parcel once it has been sent, so callers must not reuse it.
 * transactForResult returns the reply, which the caller then owns and must recycle. Checked
 * exceptions such as RemoteException are rethrown without wrapping.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class RemoteProxy implements IInterface {

    private final String descriptor;
    public final IBinder remote;

    protected RemoteProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    public final Parcel newRequestParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);
        return parcel;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final Parcel transactForResult(int code, Parcel request) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.remote.transact(code, request, reply, 0);
                // readException rethrows any exception that the remote side wrote into the reply.
                reply.readException();
                return reply;
            } catch (RuntimeException e) {
                // On a runtime failure the reply is recycled here because it will never be
                // returned. The finally block below still recycles the request.
                reply.recycle();
                throw e;
            } finally {
                request.recycle();
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public final void transact(int code, Parcel parcel) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.remote.transact(code, parcel, reply, 0);
                reply.readException();
            } finally {
                parcel.recycle();
                reply.recycle();
            }
        } catch (Throwable th) {
            // No throw keyword is needed here, because rethrowUnchecked always throws, so control
            // never continues past this call.
            rethrowUnchecked(th);
        }
    }

    public final void transactOneway(int code, Parcel data) {
        try {
            try {
                // Flag 1 is IBinder.FLAG_ONEWAY. The call returns without waiting for the remote
                // side, so there is no reply parcel to read or recycle.
                this.remote.transact(code, data, null, 1);
            } finally {
                data.recycle();
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    // Throws the given throwable without it being declared.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // The cast to T is erased, so th is thrown as it is, checked or not. The RuntimeException
        // return type only lets callers write throw at the call site.
        throw (T) th;
    }
}
