/*
 * Checks update requests that providers send over binder and forwards them. handleTransaction
 * reads the component and the request bytes in the order they were written. It drops the request
 * with a warning when the component is missing or the caller does not own the component's package;
 * otherwise it passes both to the ProtoTilesUpdateRequester. Once the code matches, the
 * transaction always returns true, so a refused request never comes back to the caller as an
 * error.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.Binder;
import android.os.Parcel;
import android.os.Process;

import com.google.android.clockwork.prototiles.renderer.ProtoTilesUpdateRequester;

/**
 * The binder through which a tile or widget provider asks for its own content to be fetched
 * again (ProtoTilesManager.getUpdateRequesterBinder). Transaction 1 (one-way): the interface token
 * DESCRIPTOR, the provider's component as a typed object, then the request data as a byte array
 * (null, or a WearWidgetUpdateRequestProto naming one widget instance). A provider may only ask
 * for components of its own packages; the host's own process may ask for any.
 */
public final class UpdateRequesterBinder extends BinderBase {
    public static final String DESCRIPTOR = "com.google.android.clockwork.prototiles.renderer.IProtoTilesUpdateRequester";
    public static final int TRANSACTION_REQUEST_UPDATE = 1;
    private static final String TAG = "ProtoTilesReqUpdate";

    private final Context context;
    private final ProtoTilesUpdateRequester requester;

    public UpdateRequesterBinder(Context context, ProtoTilesUpdateRequester requester) {
        super(DESCRIPTOR);
        this.context = context;
        this.requester = requester;
    }

    @Override
    protected final boolean handleTransaction(int code, Parcel data, Parcel reply) {
        if (code != TRANSACTION_REQUEST_UPDATE) {
            return false;
        }
        ComponentName componentName = (ComponentName) ParcelUtils.read(data, ComponentName.CREATOR);
        // Read before any check so the parcel is consumed in the order it was written; a byte
        // array written as null comes back as null.
        byte[] request = data.createByteArray();
        if (componentName == null) {
            ProtoTilesLogger.logWarning(TAG, "Update request without a component.");
            return true;
        }
        // Read inside the transaction, where it still names the calling process rather than this
        // one.
        int callingUid = Binder.getCallingUid();
        if (!isOwnedBy(componentName.getPackageName(), callingUid)) {
            ProtoTilesLogger.logWarning(TAG, "Uid " + callingUid + " may not request updates of "
                    + componentName.flattenToShortString());
            return true;
        }
        requester.requestTileContentsUpdate(componentName, request);
        return true;
    }

    private boolean isOwnedBy(String packageName, int uid) {
        // A request from this process passes without any package lookup.
        if (uid == Process.myUid()) {
            return true;
        }
        // getPackagesForUid can return null for an unknown uid, which counts as not owned. A uid
        // shared by several packages passes if any one of them matches.
        String[] packages = context.getPackageManager().getPackagesForUid(uid);
        if (packages != null) {
            for (String candidate : packages) {
                if (packageName.equals(candidate)) {
                    return true;
                }
            }
        }
        return false;
    }
}
