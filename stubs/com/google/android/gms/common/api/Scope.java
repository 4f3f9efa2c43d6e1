// Stand-in for Play services' OAuth scope (com.google.android.gms.common.api.Scope): a version
// and the scope's URI string. Read back by ParcelCreatorSwitch kind 16.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.SafeParcelableBase;

public final class Scope extends SafeParcelableBase {
    public static final Parcelable.Creator CREATOR = creator("ParcelCreatorSwitch", 16);

    public final int versionCode;
    private final String scopeUri;

    public Scope(String scopeUri) {
        this(1, scopeUri);
    }

    public Scope(int versionCode, String scopeUri) {
        if (scopeUri == null || scopeUri.trim().isEmpty()) {
            throw new IllegalArgumentException("scopeUri must not be null or empty");
        }
        this.versionCode = versionCode;
        this.scopeUri = scopeUri;
    }

    public String getScopeUri() {
        return scopeUri;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Scope && scopeUri.equals(((Scope) o).scopeUri);
    }

    @Override
    public int hashCode() {
        return scopeUri.hashCode();
    }

    @Override
    public String toString() {
        return scopeUri;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = beginObject(parcel);
        putInt(parcel, 1, versionCode);
        putString(parcel, 2, scopeUri);
        end(parcel, start);
    }
}
