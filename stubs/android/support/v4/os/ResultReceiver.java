// Stand-in for the support library's ResultReceiver (android-all holds only the platform one,
// whose Parcel constructor is hidden): a receiver of a result code and a Bundle that can be sent
// across processes. Parcelled, it travels as a Binder; the copy made from a Parcel sends its
// results back through that Binder.
package android.support.v4.os;

import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public class ResultReceiver implements Parcelable {
    private static final String DESCRIPTOR = "android.support.v4.os.IResultReceiver";
    private static final int TRANSACTION_SEND = IBinder.FIRST_CALL_TRANSACTION;

    /** True for the receiver made in this process, which gets the results itself. */
    private final boolean local;
    /** Where a local receiver runs onReceiveResult; null runs it on the sending thread. */
    private final Handler handler;
    /** The Binder results go to: the local receiver's own one once parcelled, or the remote one. */
    private IBinder binder;

    public ResultReceiver(Handler handler) {
        this.local = true;
        this.handler = handler;
    }

    public ResultReceiver(Parcel in) {
        this.local = false;
        this.handler = null;
        this.binder = in.readStrongBinder();
    }

    /** Delivers the result to the receiver, in this process or through its Binder. */
    public void send(int resultCode, Bundle resultData) {
        if (local) {
            deliver(resultCode, resultData);
            return;
        }
        if (binder == null) {
            return;
        }
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeInt(resultCode);
            if (resultData != null) {
                data.writeInt(1);
                resultData.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            binder.transact(TRANSACTION_SEND, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            // The receiving process is gone; the result has nobody to go to.
        } finally {
            data.recycle();
        }
    }

    /** Called with each result sent to a receiver made in this process. */
    protected void onReceiveResult(int resultCode, Bundle resultData) {}

    private void deliver(int resultCode, Bundle resultData) {
        if (handler != null) {
            handler.post(() -> onReceiveResult(resultCode, resultData));
        } else {
            onReceiveResult(resultCode, resultData);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        synchronized (this) {
            if (binder == null) {
                binder = new Receiver();
            }
            out.writeStrongBinder(binder);
        }
    }

    /** The Binder of a local receiver: takes the results that copies in other processes send. */
    private final class Receiver extends Binder {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            if (code != TRANSACTION_SEND) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            int resultCode = data.readInt();
            Bundle resultData = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
            deliver(resultCode, resultData);
            return true;
        }
    }

    public static final Creator<ResultReceiver> CREATOR = new Creator<ResultReceiver>() {
        @Override
        public ResultReceiver createFromParcel(Parcel in) {
            return new ResultReceiver(in);
        }

        @Override
        public ResultReceiver[] newArray(int size) {
            return new ResultReceiver[size];
        }
    };
}
