/*
 * Rebuilds twenty parcelable value types, plus an UnknownParcel fallback, from a Parcel, and
 * writes two of those types back out; the constructor argument picks which type one instance
 * handles. createFromParcel reads an object header that yields an end position, then loops over
 * fields until that position. For each field it reads a header int, maps the field id to a local
 * variable, skips ids it does not know, checks the end and passes the locals to the type's
 * constructor. newArray uses the same selector to size typed arrays. writeSparseArray and
 * writeConnectionOptions write the field ids that cases 0 and 2 read, so any id change must be
 * made on both sides.
 */
package unnamed;

import android.accounts.Account;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import androidx.wear.ambient.AmbientLifecycleObserver$AmbientLifecycleCallback$_CC;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

/**
 * Shared {@link Parcelable.Creator}; {@code type} selects which parcelable class is read.
 */
public final class ParcelCreatorFactory implements Parcelable.Creator {
    /**
     * Selector shared by createFromParcel and newArray. Values 0 through 19 each map to one class
     * in both switches, and any other value maps to UnknownParcel. Being final, it fixes one type
     * for the instance's whole lifetime.
     */
    private final int type;

    /**
     * Any int is accepted without a check. A value outside 0–19 is not rejected here; it makes
     * both methods produce UnknownParcel results, e.g. new ParcelCreatorFactory(42).newArray(3)
     * returns an UnknownParcel[3].
     */
    public ParcelCreatorFactory(int i) {
        this.type = i;
    }

    /**
     * Each case from 0 to 19 follows one pattern: take an end bound from validateObjectHeader,
     * read fields while dataPosition() is below it, hand the same bound to ensureAtEnd, then build
     * the object. Locals start at a default (null, 0, false or a stated value), so an absent field
     * yields that default. A field id that appears twice overwrites the earlier value, because
     * each branch is a plain assignment.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0: {
                // The returned end is the loop bound. Fields are read only while the position is
                // below it, so bytes that follow this object stay unread for the caller.
                int end = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.validateObjectHeader(parcel);
                // Stays null unless a non-empty field 1 is found.
                SparseArray values = null;
                while (parcel.dataPosition() < end) {
                    // Each field begins with one header int. getFieldId picks the branch from it,
                    // and the same header is handed to the read helper, which needs it to size the
                    // read.
                    int header = parcel.readInt();
                    if (AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.getFieldId(header) != 1) {
                        // Any id other than 1 goes to skipUnknownField, so the loop moves on to
                        // the next header instead of reading payload bytes as if they were a
                        // header.
                        AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.skipUnknownField(parcel, header);
                    } else {
                        // This creator parses every entry whose presence int is non-zero; entries
                        // with a zero presence int never reach it.
                        Parcelable.Creator<VersionInfo> creator = VersionInfo.CREATOR;
                        // readSize gives the payload length in bytes. The start position is saved
                        // next so the parser can jump to start + size once the entries are read,
                        // however many bytes they actually used.
                        int size = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.readSize(parcel, header);
                        int dataPosition = parcel.dataPosition();
                        // An empty field leaves the array unset.
                        if (size == 0) {
                            values = null;
                        } else {
                            // Layout inside the field: a count, then for each entry a key int and
                            // a presence int. A presence of 0 stores null for that key; any other
                            // value means a VersionInfo follows. For example, count 2 with entries
                            // (5, 0) and (9, 1, …) gives key 5 → null and key 9 → a parsed
                            // VersionInfo.
                            int count = parcel.readInt();
                            SparseArray parsed = new SparseArray();
                            for (int index = 0; index < count; index++) {
                                // The key is read before the presence int because Java evaluates
                                // arguments left to right; reordering these reads would swap key
                                // and flag. SparseArray.append is cheapest for ascending keys and
                                // still inserts in sorted order otherwise.
                                parsed.append(parcel.readInt(), (VersionInfo) (parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null));
                            }
                            // Setting the position to the saved start plus size makes the next
                            // header read land right after this field, even if the entries used
                            // fewer bytes than the size declared.
                            parcel.setDataPosition(dataPosition + size);
                            // The parsed array replaces any earlier value, so a second field 1
                            // wins over the first.
                            values = parsed;
                        }
                    }
                }
                // ensureAtEnd gets the same bound that validateObjectHeader returned, after all
                // fields are consumed.
                AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.ensureAtEnd(parcel, end);
                // values is null when field 1 was absent or had a size of 0.
                return new ParcelableRecordI(values);
            }
            // Fields 1–6 hold a nested ConfigFlags, two booleans, two int arrays and an int. The
            // constructor takes them in field-id order, although the locals are declared in a
            // different order.
            case 1: {
                int end = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.validateObjectHeader(parcel);
                ConfigFlags configFlags = null;
                boolean secondFlag = false;
                int[] firstIds = null;
                int count = 0;
                boolean firstFlag = false;
                int[] secondIds = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.getFieldId(header)) {
                        case 1:
                            // The nested object is read through ConfigFlags.CREATOR with this
                            // header. Case 6 of this class also builds ConfigFlags. Without field
                            // 1, configFlags stays null.
                            configFlags = (ConfigFlags) AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.createParcelable(parcel, header, ConfigFlags.CREATOR);
                            break;
                        case 2:
                            firstFlag = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.readBoolean(parcel, header);
                            break;
                        case 3:
                            secondFlag = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.readBoolean(parcel, header);
                            break;
                        case 4:
                            // An int array for field 4; secondIds from field 6 uses the same
                            // helper. Either stays null if its field is absent.
                            firstIds = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.createIntArray(parcel, header);
                            break;
                        case 5:
                            count = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.readInt(parcel, header);
                            break;
                        case 6:
                            secondIds = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.createIntArray(parcel, header);
                            break;
                        default:
                            AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.skipUnknownField(parcel, header);
                            break;
                    }
                }
                AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.ensureAtEnd(parcel, end);
                return new CompositeOptions(configFlags, firstFlag, secondFlag, firstIds, count, secondIds);
            }
            // Unlike the other cases, several locals here start from non-null defaults, so a
            // parcel missing those fields still yields populated scopes, extras and item arrays.
            case 2: {
                int end = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.validateObjectHeader(parcel);
                // Without field 6, the result carries ConnectionOptions.defaultScopes rather than
                // null.
                Scope[] scopes = ConnectionOptions.defaultScopes;
                // A new empty Bundle is the default for field 7, so extras is non-null unless the
                // createBundle read for field 7 returns null.
                Bundle extras = new Bundle();
                ItemInfo[] requiredItems = ConnectionOptions.defaultItems;
                // optionalItems starts as the same array reference as requiredItems,
                // ConnectionOptions.defaultItems. A later field 10 or 11 replaces only its own
                // local, so the two become different arrays only if one of those fields arrives.
                ItemInfo[] optionalItems = requiredItems;
                String callingPackage = null;
                IBinder callbackBinder = null;
                int versionCode = 0;
                int serviceId = 0;
                int clientVersion = 0;
                String packageName = null;
                Account account = null;
                boolean consentRequired = false;
                int sessionId = 0;
                boolean useCache = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Id 9 has no branch and goes to skipUnknownField. writeConnectionOptions also
                    // writes no field 9, so the ids jump from 8 to 10 on both sides.
                    switch (AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.getFieldId(header)) {
                        case 1:
                            versionCode = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.readInt(parcel, header);
                            break;
                        case 2:
                            serviceId = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.readInt(parcel, header);
                            break;
                        case 3:
                            clientVersion = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.readInt(parcel, header);
                            break;
                        case 4:
                            callingPackage = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.createString(parcel, header);
                            break;
                        case 5:
                            // The binder for field 5 is read through the helper with this header
                            // and stays null if the field is absent.
                            callbackBinder = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.readIBinder(parcel, header);
                            break;
                        case 6:
                            // Scopes are parsed element by element through Scope.CREATOR. A field
                            // 6 present in the parcel replaces the default array entirely.
                            scopes = (Scope[]) AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.createTypedArray(parcel, header, Scope.CREATOR);
                            break;
                        case 7:
                            extras = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.createBundle(parcel, header);
                            break;
                        case 8:
                            account = (Account) AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.createParcelable(parcel, header, Account.CREATOR);
                            break;
                        case 10:
                            // Fields 10 and 11 use the same ItemInfo.CREATOR, so they differ only
                            // by field id.
                            requiredItems = (ItemInfo[]) AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.createTypedArray(parcel, header, ItemInfo.CREATOR);
                            break;
                        case 11:
                            optionalItems = (ItemInfo[]) AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.createTypedArray(parcel, header, ItemInfo.CREATOR);
                            break;
                        case 12:
                            consentRequired = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.readBoolean(parcel, header);
                            break;
                        case 13:
                            sessionId = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.readInt(parcel, header);
                            break;
                        case 14:
                            useCache = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.readBoolean(parcel, header);
                            break;
                        case 15:
                            packageName = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.createString(parcel, header);
                            break;
                        default:
                            AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.skipUnknownField(parcel, header);
                            break;
                    }
                }
                AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.ensureAtEnd(parcel, end);
                // The arguments follow field-id order, the same order writeConnectionOptions
                // writes them in. A round trip therefore restores each value into the same
                // constructor slot.
                return new ConnectionOptions(versionCode, serviceId, clientVersion, callingPackage, callbackBinder, scopes, extras, account, requiredItems, optionalItems, consentRequired, sessionId, useCache, packageName);
            }
            // Nine fields of ints, two longs and two strings, passed to TimingInfo in field-id
            // order 1–9.
            case 3: {
                int end = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.validateObjectHeader(parcel);
                int code = 0;
                int kind = 0;
                int status = 0;
                long startTime = 0;
                long endTime = 0;
                String primaryText = null;
                String secondaryText = null;
                int extra = 0;
                // index starts at -1 rather than 0. A parcel without field 9 yields -1, while
                // every other int field here defaults to 0.
                int index = -1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.getFieldId(header)) {
                        case 1:
                            code = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.readInt(parcel, header);
                            break;
                        case 2:
                            kind = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.readInt(parcel, header);
                            break;
                        case 3:
                            status = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.readInt(parcel, header);
                            break;
                        case 4:
                            // Fields 4 and 5 are longs read by readLong; absent ones stay 0.
                            startTime = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.readLong(parcel, header);
                            break;
                        case 5:
                            endTime = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.readLong(parcel, header);
                            break;
                        case 6:
                            primaryText = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.createString(parcel, header);
                            break;
                        case 7:
                            secondaryText = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.createString(parcel, header);
                            break;
                        case 8:
                            extra = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.readInt(parcel, header);
                            break;
                        case 9:
                            index = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.readInt(parcel, header);
                            break;
                        default:
                            AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.skipUnknownField(parcel, header);
                            break;
                    }
                }
                AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.ensureAtEnd(parcel, end);
                return new TimingInfo(code, kind, status, startTime, endTime, primaryText, secondaryText, extra, index);
            }
            // Four fields: an int, an Account via Account.CREATOR, another int and a
            // GoogleSignInAccount via its CREATOR. Missing nested objects stay null.
            case 4: {
                int end = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.validateObjectHeader(parcel);
                int versionCode = 0;
                Account account = null;
                int sessionId = 0;
                GoogleSignInAccount googleSignInAccount = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int fieldId = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.getFieldId(header);
                    // The chain tests id 1, then inverts the tests: id 2 reaches the final else,
                    // and ids 3 and 4 reach the inner branches. For example, id 3 fails == 1,
                    // passes != 2 and fails != 3, so it reaches the sessionId read. Any other id
                    // is skipped.
                    if (fieldId == 1) {
                        versionCode = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.readInt(parcel, header);
                    } else if (fieldId != 2) {
                        if (fieldId != 3) {
                            if (fieldId != 4) {
                                AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.skipUnknownField(parcel, header);
                            } else {
                                googleSignInAccount = (GoogleSignInAccount) AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                            }
                        } else {
                            sessionId = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.readInt(parcel, header);
                        }
                    } else {
                        account = (Account) AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.createParcelable(parcel, header, Account.CREATOR);
                    }
                }
                AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.ensureAtEnd(parcel, end);
                // Case 18 reads this same type as a nested field through AccountRequest.CREATOR.
                return new AccountRequest(versionCode, account, sessionId, googleSignInAccount);
            }
            // Fields: 1 an int, 2 a binder, 3 a nested ConnectionStatusParcel, 4 and 5 booleans.
            // The constructor takes the binder before the status parcel, which matches id order.
            case 5: {
                int end = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.validateObjectHeader(parcel);
                int versionCode = 0;
                ConnectionStatusParcel connectionStatusParcel = null;
                IBinder binder = null;
                boolean firstFlag = false;
                boolean secondFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int fieldId = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.getFieldId(header);
                    // The same inverted chain as case 4, one level deeper. Id 5 falls through
                    // every != test to the secondFlag read, and id 2 lands in the outermost else.
                    if (fieldId == 1) {
                        versionCode = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.readInt(parcel, header);
                    } else if (fieldId != 2) {
                        if (fieldId != 3) {
                            if (fieldId != 4) {
                                if (fieldId != 5) {
                                    AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.skipUnknownField(parcel, header);
                                } else {
                                    secondFlag = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.readBoolean(parcel, header);
                                }
                            } else {
                                firstFlag = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.readBoolean(parcel, header);
                            }
                        } else {
                            // The nested status object is parsed through its CREATOR using this
                            // header and stays null when field 3 is absent.
                            connectionStatusParcel = (ConnectionStatusParcel) AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.createParcelable(parcel, header, ConnectionStatusParcel.CREATOR);
                        }
                    } else {
                        binder = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.readIBinder(parcel, header);
                    }
                }
                AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.ensureAtEnd(parcel, end);
                return new ClientSession(versionCode, binder, connectionStatusParcel, firstFlag, secondFlag);
            }
            // Five fields: a version int, two booleans and two ints. The constructor takes them in
            // field-id order, and each defaults to 0 or false.
            case 6: {
                int end = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.validateObjectHeader(parcel);
                int versionCode = 0;
                boolean firstFlag = false;
                boolean secondFlag = false;
                int firstLimit = 0;
                int secondLimit = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int fieldId = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.getFieldId(header);
                    if (fieldId == 1) {
                        versionCode = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.readInt(parcel, header);
                    } else if (fieldId != 2) {
                        if (fieldId != 3) {
                            // Ids 4 and 5 fill firstLimit and secondLimit. Any id past 5 is
                            // skipped.
                            if (fieldId != 4) {
                                if (fieldId != 5) {
                                    AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.skipUnknownField(parcel, header);
                                } else {
                                    secondLimit = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.readInt(parcel, header);
                                }
                            } else {
                                firstLimit = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.readInt(parcel, header);
                            }
                        } else {
                            secondFlag = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.readBoolean(parcel, header);
                        }
                    } else {
                        firstFlag = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.readBoolean(parcel, header);
                    }
                }
                AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.ensureAtEnd(parcel, end);
                return new ConfigFlags(versionCode, firstFlag, secondFlag, firstLimit, secondLimit);
            }
            // Only field 1 is read, into a single int.
            case 7: {
                int end = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.validateObjectHeader(parcel);
                // Without field 1 the version is -1, not 0.
                int version = -1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.getFieldId(header) != 1) {
                        AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.skipUnknownField(parcel, header);
                    } else {
                        version = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.readInt(parcel, header);
                    }
                }
                AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.ensureAtEnd(parcel, end);
                return new VersionInfo(version);
            }
            // Ids start at 2 here, so a field with id 1 is skipped like any unknown id.
            case 8: {
                int end = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.validateObjectHeader(parcel);
                int versionCode = 0;
                String[] names = null;
                Measurement[] measurements = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int fieldId = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.getFieldId(header);
                    // Id 2 is the version, id 3 the measurement array and id 4 the name array.
                    if (fieldId == 2) {
                        versionCode = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.readInt(parcel, header);
                    } else if (fieldId != 3) {
                        if (fieldId != 4) {
                            AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.skipUnknownField(parcel, header);
                        } else {
                            // The same size-and-jump pattern as case 0: a size of 0 leaves names
                            // null; otherwise createStringArray reads the array and the position
                            // is moved to start + size.
                            int size = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.readSize(parcel, header);
                            int dataPosition = parcel.dataPosition();
                            if (size == 0) {
                                names = null;
                            } else {
                                names = parcel.createStringArray();
                                parcel.setDataPosition(dataPosition + size);
                            }
                        }
                    } else {
                        // Each element is parsed through Measurement.CREATOR. Case 12 of this
                        // class also builds Measurement.
                        measurements = (Measurement[]) AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.createTypedArray(parcel, header, Measurement.CREATOR);
                    }
                }
                AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.ensureAtEnd(parcel, end);
                // The constructor takes measurements (field 3) before names (field 4), and the
                // version comes from field 2.
                return new ItemList(versionCode, measurements, names);
            }
            // Fields 2–7, none at id 1. The constructor order name, label, namedValues, flag,
            // data, timestamp follows ids 2 through 7.
            case 9: {
                int end = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.validateObjectHeader(parcel);
                long timestamp = 0;
                boolean flag = false;
                String name = null;
                String label = null;
                byte[] data = null;
                NamedValue[] namedValues = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.getFieldId(header)) {
                        case 2:
                            name = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.createString(parcel, header);
                            break;
                        case 3:
                            label = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.createString(parcel, header);
                            break;
                        case 4:
                            // The array elements are NamedValue objects, the type case 13 builds,
                            // read through NamedValue.CREATOR.
                            namedValues = (NamedValue[]) AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.createTypedArray(parcel, header, NamedValue.CREATOR);
                            break;
                        case 5:
                            flag = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.readBoolean(parcel, header);
                            break;
                        case 6:
                            data = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.createByteArray(parcel, header);
                            break;
                        case 7:
                            timestamp = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.readLong(parcel, header);
                            break;
                        default:
                            AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.skipUnknownField(parcel, header);
                            break;
                    }
                }
                AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.ensureAtEnd(parcel, end);
                return new BlobRecord(name, label, namedValues, flag, data, timestamp);
            }
            // Only field 2 is read; every other id, including 1, is skipped, and bytes stays null
            // if field 2 is absent.
            case 10: {
                int end = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.validateObjectHeader(parcel);
                byte[] bytes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.getFieldId(header) != 2) {
                        AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.skipUnknownField(parcel, header);
                    } else {
                        bytes = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.createByteArray(parcel, header);
                    }
                }
                AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.ensureAtEnd(parcel, end);
                return new BytesWrapper(bytes);
            }
            // Ten fields with ids 2–11: a string, a byte array, six arrays of byte arrays and two
            // int arrays, passed to the constructor in id order. Each one stays null when absent.
            case 11: {
                int end = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.validateObjectHeader(parcel);
                String name = null;
                byte[] payload = null;
                byte[][] firstBlobs = null;
                byte[][] secondBlobs = null;
                byte[][] thirdBlobs = null;
                byte[][] fourthBlobs = null;
                int[] firstIds = null;
                byte[][] fifthBlobs = null;
                int[] secondIds = null;
                byte[][] sixthBlobs = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.getFieldId(header)) {
                        case 2:
                            name = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.createString(parcel, header);
                            break;
                        case 3:
                            payload = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.createByteArray(parcel, header);
                            break;
                        case 4:
                            // createByteArrayArray is used for ids 4, 5, 6, 7, 9 and 11. Ids 8 and
                            // 10 are int arrays, so the field type alternates near the end.
                            firstBlobs = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.createByteArrayArray(parcel, header);
                            break;
                        case 5:
                            secondBlobs = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.createByteArrayArray(parcel, header);
                            break;
                        case 6:
                            thirdBlobs = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.createByteArrayArray(parcel, header);
                            break;
                        case 7:
                            fourthBlobs = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.createByteArrayArray(parcel, header);
                            break;
                        case 8:
                            firstIds = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.createIntArray(parcel, header);
                            break;
                        case 9:
                            fifthBlobs = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.createByteArrayArray(parcel, header);
                            break;
                        case 10:
                            secondIds = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.createIntArray(parcel, header);
                            break;
                        case 11:
                            sixthBlobs = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.createByteArrayArray(parcel, header);
                            break;
                        default:
                            AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.skipUnknownField(parcel, header);
                            break;
                    }
                }
                AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.ensureAtEnd(parcel, end);
                return new MultiBlobRecord(name, payload, firstBlobs, secondBlobs, thirdBlobs, fourthBlobs, firstIds, fifthBlobs, secondIds, sixthBlobs);
            }
            // Fields 2–10: a name, then a long, boolean, double, string and byte array, then three
            // ints. Defaults are null, 0, false or 0.0.
            case 12: {
                int end = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.validateObjectHeader(parcel);
                String name = null;
                long longValue = 0;
                boolean booleanValue = false;
                double doubleValue = 0.0d;
                String stringValue = null;
                byte[] bytesValue = null;
                int kind = 0;
                int status = 0;
                int position = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.getFieldId(header)) {
                        case 2:
                            name = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.createString(parcel, header);
                            break;
                        case 3:
                            longValue = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.readLong(parcel, header);
                            break;
                        case 4:
                            booleanValue = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.readBoolean(parcel, header);
                            break;
                        case 5:
                            // A double takes 8 bytes in a Parcel. ensureSize is given 8 with this
                            // header, and then readDouble is called on the parcel directly, since
                            // no helper is used for this field.
                            AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.ensureSize(parcel, header, 8);
                            doubleValue = parcel.readDouble();
                            break;
                        case 6:
                            stringValue = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.createString(parcel, header);
                            break;
                        case 7:
                            bytesValue = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.createByteArray(parcel, header);
                            break;
                        case 8:
                            kind = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.readInt(parcel, header);
                            break;
                        case 9:
                            status = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.readInt(parcel, header);
                            break;
                        case 10:
                            position = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.readInt(parcel, header);
                            break;
                        default:
                            AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.skipUnknownField(parcel, header);
                            break;
                    }
                }
                AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.ensureAtEnd(parcel, end);
                // The arguments follow field ids 2–10 in order.
                return new Measurement(name, longValue, booleanValue, doubleValue, stringValue, bytesValue, kind, status, position);
            }
            // Fields 2–5: two strings, a nested Measurement and a boolean. Id 1 is skipped.
            case 13: {
                int end = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.validateObjectHeader(parcel);
                String name = null;
                String label = null;
                Measurement measurement = null;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int fieldId = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.getFieldId(header);
                    // Id 2 is the name, id 3 reaches the final else for the label, id 4 the nested
                    // Measurement and id 5 the flag.
                    if (fieldId == 2) {
                        name = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.createString(parcel, header);
                    } else if (fieldId != 3) {
                        if (fieldId != 4) {
                            if (fieldId != 5) {
                                AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.skipUnknownField(parcel, header);
                            } else {
                                flag = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.readBoolean(parcel, header);
                            }
                        } else {
                            // The nested value uses Measurement.CREATOR, the same type that case
                            // 12 builds.
                            measurement = (Measurement) AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.createParcelable(parcel, header, Measurement.CREATOR);
                        }
                    } else {
                        label = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.createString(parcel, header);
                    }
                }
                AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.ensureAtEnd(parcel, end);
                return new NamedValue(name, label, measurement, flag);
            }
            // A single field 2 holds a list read with createTypedList. Without it, the list passed
            // to FlagOverrides is null.
            case 14: {
                int end = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.validateObjectHeader(parcel);
                ArrayList namedValues = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.getFieldId(header) != 2) {
                        AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.skipUnknownField(parcel, header);
                    } else {
                        // Elements are parsed through NamedValue.CREATOR; case 13 builds that
                        // type.
                        namedValues = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.createTypedList(parcel, header, NamedValue.CREATOR);
                    }
                }
                AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.ensureAtEnd(parcel, end);
                return new FlagOverrides(namedValues);
            }
            // Two ints at ids 1 and 2, both defaulting to 0.
            case 15: {
                int end = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.validateObjectHeader(parcel);
                int first = 0;
                int second = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int fieldId = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.getFieldId(header);
                    if (fieldId == 1) {
                        first = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.readInt(parcel, header);
                    } else if (fieldId != 2) {
                        AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.skipUnknownField(parcel, header);
                    } else {
                        second = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.readInt(parcel, header);
                    }
                }
                AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.ensureAtEnd(parcel, end);
                return new IntPair(first, second);
            }
            // A version int, a result int and an Intent read through Intent.CREATOR, which stays
            // null if field 3 is absent.
            case 16: {
                int end = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.validateObjectHeader(parcel);
                int versionCode = 0;
                int resultCode = 0;
                Intent intent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int fieldId = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.getFieldId(header);
                    if (fieldId == 1) {
                        versionCode = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.readInt(parcel, header);
                    } else if (fieldId != 2) {
                        if (fieldId != 3) {
                            AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.skipUnknownField(parcel, header);
                        } else {
                            intent = (Intent) AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.createParcelable(parcel, header, Intent.CREATOR);
                        }
                    } else {
                        resultCode = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.readInt(parcel, header);
                    }
                }
                AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.ensureAtEnd(parcel, end);
                return new IntentHolder(versionCode, resultCode, intent);
            }
            // Field 1 is a string list, field 2 a string.
            case 17: {
                int end = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.validateObjectHeader(parcel);
                ArrayList<String> strings = null;
                String name = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int fieldId = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.getFieldId(header);
                    if (fieldId == 1) {
                        // The same size-and-jump pattern as cases 0 and 8: a size of 0 gives null;
                        // otherwise createStringArrayList reads the list and the position moves to
                        // start + size.
                        int size = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.readSize(parcel, header);
                        int dataPosition = parcel.dataPosition();
                        if (size == 0) {
                            strings = null;
                        } else {
                            strings = parcel.createStringArrayList();
                            parcel.setDataPosition(dataPosition + size);
                        }
                    } else if (fieldId != 2) {
                        AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.skipUnknownField(parcel, header);
                    } else {
                        name = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.createString(parcel, header);
                    }
                }
                AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.ensureAtEnd(parcel, end);
                return new StringListHolder(strings, name);
            }
            // A version int and an AccountRequest read through AccountRequest.CREATOR. Case 4 of
            // this class builds AccountRequest.
            case 18: {
                int end = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.validateObjectHeader(parcel);
                int versionCode = 0;
                AccountRequest accountRequest = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int fieldId = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.getFieldId(header);
                    if (fieldId == 1) {
                        versionCode = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.readInt(parcel, header);
                    } else if (fieldId != 2) {
                        AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.skipUnknownField(parcel, header);
                    } else {
                        accountRequest = (AccountRequest) AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.createParcelable(parcel, header, AccountRequest.CREATOR);
                    }
                }
                AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.ensureAtEnd(parcel, end);
                return new AccountWrapper(versionCode, accountRequest);
            }
            // A version int, a nested ConnectionStatusParcel and a nested ClientSession. Case 5 of
            // this class builds ClientSession.
            case 19: {
                int end = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.validateObjectHeader(parcel);
                int versionCode = 0;
                ConnectionStatusParcel connectionStatusParcel = null;
                ClientSession clientSession = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int fieldId = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.getFieldId(header);
                    // Unlike the chains in cases 4–6, this one tests id 2 directly before the
                    // inverted test for id 3.
                    if (fieldId == 1) {
                        versionCode = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        connectionStatusParcel = (ConnectionStatusParcel) AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.createParcelable(parcel, header, ConnectionStatusParcel.CREATOR);
                    } else if (fieldId != 3) {
                        AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.skipUnknownField(parcel, header);
                    } else {
                        clientSession = (ClientSession) AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.createParcelable(parcel, header, ClientSession.CREATOR);
                    }
                }
                AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.ensureAtEnd(parcel, end);
                return new CompositeSession(versionCode, connectionStatusParcel, clientSession);
            }
            // No header is read here; the parcel itself goes to UnknownParcel's constructor, so
            // any reading for selectors outside 0–19 happens there.
            default:
                return new UnknownParcel(parcel);
        }
    }

    /**
     * Mirrors the createFromParcel switch, so arrays made for a selector hold the same class that
     * createFromParcel returns for it. The Parcelable.Creator contract uses this when typed arrays
     * are read. For example, selector 12 with i = 4 gives a Measurement[4] of nulls.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new ParcelableRecordI[i];
            case 1:
                return new CompositeOptions[i];
            case 2:
                return new ConnectionOptions[i];
            case 3:
                return new TimingInfo[i];
            case 4:
                return new AccountRequest[i];
            case 5:
                return new ClientSession[i];
            case 6:
                return new ConfigFlags[i];
            case 7:
                return new VersionInfo[i];
            case 8:
                return new ItemList[i];
            case 9:
                return new BlobRecord[i];
            case 10:
                return new BytesWrapper[i];
            case 11:
                return new MultiBlobRecord[i];
            case 12:
                return new Measurement[i];
            case 13:
                return new NamedValue[i];
            case 14:
                return new FlagOverrides[i];
            case 15:
                return new IntPair[i];
            case 16:
                return new IntentHolder[i];
            case 17:
                return new StringListHolder[i];
            case 18:
                return new AccountWrapper[i];
            case 19:
                return new CompositeSession[i];
            default:
                return new UnknownParcel[i];
        }
    }

    /**
     * Writes a ParcelableRecordI in the layout that case 0 reads: an object header, then field 1
     * holding a count and key/value pairs. The array is cloned and the clone is walked;
     * SparseArray.clone is shallow, so the VersionInfo values themselves are not copied. A null
     * array omits field 1, which case 0 reads back as null values.
     */
    public static void writeSparseArray(ParcelableRecordI parcelableRecordI, Parcel parcel) {
        SparseArray<VersionInfo> sparseArray = parcelableRecordI.values;
        // f marks the object header. finishVariableData(parcel, f) at the end closes it, so the
        // two calls must stay paired around every field write.
        int f = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.beginObjectHeader(parcel);
        SparseArray<VersionInfo> clone = sparseArray == null ? null : sparseArray.clone();
        if (clone != null) {
            // g marks the start of field 1. The count and pairs must be written between this call
            // and finishVariableData(parcel, g) so the size case 0 reads from the header covers
            // them.
            int g = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.beginVariableData(parcel, 1);
            int size = clone.size();
            // The count goes first, then the pairs by index. keyAt and valueAt walk keys in
            // ascending order, which suits append in case 0.
            parcel.writeInt(size);
            for (int i = 0; i < size; i++) {
                parcel.writeInt(clone.keyAt(i));
                VersionInfo valueAt = clone.valueAt(i);
                if (valueAt == null) {
                    // A null value is written as a single 0, which case 0 reads as its presence
                    // int and turns back into null for that key.
                    parcel.writeInt(0);
                } else {
                    // A non-null value is written with flags 0.
                    AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.writeArrayElement(parcel, valueAt, 0);
                }
            }
            AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.finishVariableData(parcel, g);
        }
        AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.finishVariableData(parcel, f);
    }

    /**
     * Equality test against 0.
     */
    public static boolean isZero(int zero) {
        return zero == 0;
    }

    /**
     * Equality test against null.
     */
    public static boolean isNull(Object obj) {
        return obj == null;
    }

    /**
     * Writes a ConnectionOptions in the layout case 2 reads, with field ids 1–8 and 10–15 in the
     * same order. i carries the Parcelable write flags and is forwarded only to the scopes,
     * account and item-array writes.
     */
    static void writeConnectionOptions(ConnectionOptions connectionOptions, Parcel parcel, int i) {
        int f = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.beginObjectHeader(parcel);
        AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.writeInt(parcel, 1, connectionOptions.versionCode);
        AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.writeInt(parcel, 2, connectionOptions.serviceId);
        AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.writeInt(parcel, 3, connectionOptions.clientVersion);
        AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.writeString(parcel, 4, connectionOptions.callingPackage);
        AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.writeIBinder(parcel, 5, connectionOptions.callbackBinder);
        // Scopes, both item arrays and the account receive the caller's flags i; the scalar,
        // string, binder and bundle writes take no flags.
        AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.writeTypedArray(parcel, 6, connectionOptions.scopes, i);
        AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.writeBundle(parcel, 7, connectionOptions.extras);
        AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.writeParcelable(parcel, 8, connectionOptions.account, i);
        // Field 9 is never written; case 2 would skip it in any case.
        AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.writeTypedArray(parcel, 10, connectionOptions.requiredItems, i);
        AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.writeTypedArray(parcel, 11, connectionOptions.optionalItems, i);
        AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.writeBoolean(parcel, 12, connectionOptions.consentRequired);
        AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.writeInt(parcel, 13, connectionOptions.sessionId);
        AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.writeBoolean(parcel, 14, connectionOptions.useCache);
        AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.writeString(parcel, 15, connectionOptions.packageName);
        // Closes the header opened by beginObjectHeader at the top, after the last field (15) has
        // been written.
        AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.finishVariableData(parcel, f);
    }
}
