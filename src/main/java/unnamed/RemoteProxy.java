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

    /**
     * The interface token must be written first so the receiving side's enforceInterface check
     * passes. The transact methods recycle this parcel.
     */
    public final Parcel newRequestParcel() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    /**
     * The parcel passed in is the request and is always recycled. The returned reply belongs to
     * the caller, who must recycle it. On a runtime failure the reply is recycled before the
     * rethrow.
     */
    public final Parcel transactForResult(int i, Parcel reply) {
        try {
            Parcel obtain = Parcel.obtain();
            try {
                this.remote.transact(i, reply, obtain, 0);
                // Rethrows an exception that the remote side wrote into the reply.
                obtain.readException();
                return obtain;
            } catch (RuntimeException e) {
                obtain.recycle();
                throw e;
            } finally {
                reply.recycle();
            }
        } catch (Throwable data) {
            throw rethrowUnchecked(data);
        }
    }

    public final void transact(int i, Parcel parcel) {
        try {
            Parcel obtain = Parcel.obtain();
            try {
                this.remote.transact(i, parcel, obtain, 0);
                obtain.readException();
            } finally {
                parcel.recycle();
                obtain.recycle();
            }
        } catch (Throwable th) {
            rethrowUnchecked(th);
        }
    }

    /**
     * Flag 1 is IBinder.FLAG_ONEWAY, so there is no reply parcel and no wait for the remote side.
     */
    public final void transactOneway(int i, Parcel data) {
        try {
            try {
                this.remote.transact(i, data, null, 1);
            } finally {
                data.recycle();
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    // Throws the given throwable without it being declared.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
