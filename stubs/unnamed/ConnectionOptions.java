// Stand-in for Play services' service request (GetServiceRequest): what a client asks the services
// for. Read back by ParcelCreatorFactory kind 2; field 9 is not used.
package unnamed;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

public final class ConnectionOptions extends SafeParcelableBase {
    public static final Parcelable.Creator CREATOR = creator("ParcelCreatorFactory", 2);
    public static final Scope[] defaultScopes = new Scope[0];
    public static final ItemInfo[] defaultItems = new ItemInfo[0];

    public final int versionCode;
    public final int serviceId;
    public final int clientVersion;
    public final String callingPackage;
    public final IBinder callbackBinder;
    public final Scope[] scopes;
    public final Bundle extras;
    public final Account account;
    public final ItemInfo[] requiredItems;
    public final ItemInfo[] optionalItems;
    public final boolean consentRequired;
    public final int sessionId;
    public final boolean useCache;
    public final String packageName;

    public ConnectionOptions(int versionCode, int serviceId, int clientVersion, String callingPackage,
            IBinder callbackBinder, Scope[] scopes, Bundle extras, Account account, ItemInfo[] requiredItems,
            ItemInfo[] optionalItems, boolean consentRequired, int sessionId, boolean useCache,
            String packageName) {
        this.versionCode = versionCode;
        this.serviceId = serviceId;
        this.clientVersion = clientVersion;
        this.callingPackage = callingPackage;
        this.callbackBinder = callbackBinder;
        this.scopes = scopes == null ? defaultScopes : scopes;
        this.extras = extras == null ? new Bundle() : extras;
        this.account = account;
        this.requiredItems = requiredItems == null ? defaultItems : requiredItems;
        this.optionalItems = optionalItems == null ? defaultItems : optionalItems;
        this.consentRequired = consentRequired;
        this.sessionId = sessionId;
        this.useCache = useCache;
        this.packageName = packageName;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = beginObject(parcel);
        putInt(parcel, 1, versionCode);
        putInt(parcel, 2, serviceId);
        putInt(parcel, 3, clientVersion);
        putString(parcel, 4, callingPackage);
        putBinder(parcel, 5, callbackBinder);
        putTypedArray(parcel, 6, scopes, flags);
        putBundle(parcel, 7, extras);
        putParcelable(parcel, 8, account, flags);
        putTypedArray(parcel, 10, requiredItems, flags);
        putTypedArray(parcel, 11, optionalItems, flags);
        putBoolean(parcel, 12, consentRequired);
        putInt(parcel, 13, sessionId);
        putBoolean(parcel, 14, useCache);
        putString(parcel, 15, packageName);
        end(parcel, start);
    }
}
