// Stand-in for Play services' signed-in account record
// (com.google.android.gms.auth.api.signin.GoogleSignInAccount). Sign-in is not available here, so
// nothing creates one but a parcel; read back by ParcelCreatorSwitch kind 13.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.SafeParcelableBase;

public final class GoogleSignInAccount extends SafeParcelableBase {
    public static final Parcelable.Creator CREATOR = creator("ParcelCreatorSwitch", 13);

    private final String id;
    private final String idToken;
    private final String email;
    private final String displayName;
    private final Uri photoUrl;
    private final String serverAuthCode;
    private final long expirationTimeSecs;
    private final String obfuscatedIdentifier;
    private final List<Scope> grantedScopes;
    private final String givenName;
    private final String familyName;

    public GoogleSignInAccount(String id, String idToken, String email, String displayName, Uri photoUrl,
            String serverAuthCode, long expirationTimeSecs, String obfuscatedIdentifier, List scopes,
            String givenName, String familyName) {
        this.id = id;
        this.idToken = idToken;
        this.email = email;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.serverAuthCode = serverAuthCode;
        this.expirationTimeSecs = expirationTimeSecs;
        this.obfuscatedIdentifier = obfuscatedIdentifier;
        this.grantedScopes = scopes == null ? new ArrayList<>() : new ArrayList<Scope>(scopes);
        this.givenName = givenName;
        this.familyName = familyName;
    }

    public String getId() {
        return id;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Uri getPhotoUrl() {
        return photoUrl;
    }

    public String getServerAuthCode() {
        return serverAuthCode;
    }

    public String getGivenName() {
        return givenName;
    }

    public String getFamilyName() {
        return familyName;
    }

    public Set<Scope> getGrantedScopes() {
        return new HashSet<>(grantedScopes);
    }

    /** Whether the account's token has expired (five minutes early), at the given wall time. */
    public boolean isExpired(long nowMillis) {
        // Takes the wall time in milliseconds as an argument, where Play services' isExpired()
        // takes none and reads its own clock. The rule is otherwise the same: for an expiry of
        // 1000 s, 1000 - 300 = 700, so any nowMillis from 700000 on counts as expired.
        return nowMillis / 1000 >= expirationTimeSecs - 300;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GoogleSignInAccount
                && String.valueOf(obfuscatedIdentifier).equals(String.valueOf(((GoogleSignInAccount) o).obfuscatedIdentifier))
                && getGrantedScopes().equals(((GoogleSignInAccount) o).getGrantedScopes());
    }

    @Override
    public int hashCode() {
        return String.valueOf(obfuscatedIdentifier).hashCode() * 31 + getGrantedScopes().hashCode();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // No field 1 is written here. Play services' account writes its version code as field 1,
        // so a parcel from this stub carries fields 2 to 12 only.
        int start = beginObject(parcel);
        putString(parcel, 2, id);
        putString(parcel, 3, idToken);
        putString(parcel, 4, email);
        putString(parcel, 5, displayName);
        putParcelable(parcel, 6, photoUrl, flags);
        putString(parcel, 7, serverAuthCode);
        putLong(parcel, 8, expirationTimeSecs);
        putString(parcel, 9, obfuscatedIdentifier);
        putTypedList(parcel, 10, grantedScopes, flags);
        putString(parcel, 11, givenName);
        putString(parcel, 12, familyName);
        end(parcel, start);
    }
}
