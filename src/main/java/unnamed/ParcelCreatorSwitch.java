/*
 * Rebuilds parcelable objects from a Parcel for twenty-one result classes, picking the class by an
 * integer fixed when the creator is made. Types 0 to 6 and 11 pass the parcel to the target
 * class's own Parcel constructor. Types 7 to 10 read a block that begins with its size and move
 * the read position to the block's end when done. Type 12 reads a one-byte tag that decides how
 * many values follow. Types 13 to 19, and every other value, read headered fields up to an end
 * offset and pass the collected values to a constructor; newArray must keep the same
 * integer-to-class mapping.
 */
package unnamed;

import android.app.PendingIntent;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.os.ResultReceiver;
import android.util.Log;

import androidx.versionedparcelable.ParcelImpl;
import androidx.wear.ambient.AmbientLifecycleObserver$AmbientLifecycleCallback$_CC;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;

public final class ParcelCreatorSwitch implements Parcelable.Creator {
    /**
     * Picks the branch in both createFromParcel and newArray. Any value outside 0 to 19, negative
     * values included, falls to the default branch and builds ParcelableRecordG.
     */
    private final int type;

    /**
     * No range check is made here; the value only matters when a parcel or an array is created.
     */
    public ParcelCreatorSwitch(int i) {
        this.type = i;
    }

    /**
     * Returns a new object of the class chosen by type. No branch returns null, and read errors
     * propagate to the caller as exceptions.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = this.type;
        // statusCode and s are used only by cases 17 and 16. Their starting values, 0 and null,
        // become the result when those fields are absent.
        int statusCode = 0;
        String s = null;
        switch (i) {
            // Types 0 to 6 leave all reading to the target class's Parcel constructor.
            case 0:
                return new ParcelableValue(parcel);
            case 1:
                return new StackStateParcel(parcel);
            case 2:
                return new ParcelableAlpha(parcel);
            case 3:
                return new ParcelableBeta(parcel);
            case 4:
                return new ParcelableGamma(parcel);
            case 5:
                return new ResultReceiver(parcel);
            case 6:
                return new ParcelableDelta(parcel);
            case 7:
                EventsRequest eventsRequest = new EventsRequest();
                // The start position is captured before the size int, so both the size test and
                // the final jump are measured from the block's first byte. The size therefore
                // counts the size int itself.
                int dataPosition = parcel.dataPosition();
                int readInt = parcel.readInt();
                try {
                    // A size under 4 cannot even cover the size int, so it is rejected. The catch
                    // below still moves the position before rethrowing.
                    if (readInt < 4) {
                        throw new BadParcelableException("Parcelable too small");
                    }
                    // The byte array is read only if the block has room past the size int. With
                    // start 100 and size 4, the position is 104 after readInt, and 104 - 100 is
                    // not below 4, so data keeps its default. With size 40, the array is read.
                    if (parcel.dataPosition() - dataPosition < readInt) {
                        eventsRequest.data = parcel.createByteArray();
                    }
                    // Jumping to start + size skips any trailing bytes that a longer block
                    // carries. The check stops that sum from overflowing int: with start 100, the
                    // size may be at most Integer.MAX_VALUE - 100.
                    if (dataPosition <= Integer.MAX_VALUE - readInt) {
                        parcel.setDataPosition(readInt + dataPosition);
                        return eventsRequest;
                    }
                    throw new BadParcelableException("Overflow in the size of parcelable");
                } catch (Throwable e) {
                    if (dataPosition <= Integer.MAX_VALUE - readInt) {
                        parcel.setDataPosition(dataPosition + readInt);
                        throw e;
                    }
                    throw new BadParcelableException("Overflow in the size of parcelable");
                }
            case 8:
                // Uses the same size-prefixed layout as type 7, plus a second field.
                ParcelableRecordB recordB = new ParcelableRecordB((byte[]) null);
                int dataPosition2 = parcel.dataPosition();
                int readInt2 = parcel.readInt();
                try {
                    if (readInt2 < 4) {
                        throw new BadParcelableException("Parcelable too small");
                    }
                    if (parcel.dataPosition() - dataPosition2 < readInt2) {
                        recordB.data = parcel.createByteArray();
                        // Extras are read only if bytes remain after the byte array. A block
                        // holding just the array leaves extras as the constructor set them.
                        if (parcel.dataPosition() - dataPosition2 < readInt2) {
                            recordB.extras = parcel.readTypedObject(Bundle.CREATOR);
                        }
                    }
                    // As in type 7, the position ends at start + size whether or not both fields
                    // were present.
                    if (dataPosition2 <= Integer.MAX_VALUE - readInt2) {
                        parcel.setDataPosition(readInt2 + dataPosition2);
                        return recordB;
                    }
                    throw new BadParcelableException("Overflow in the size of parcelable");
                } catch (Throwable e) {
                    if (dataPosition2 <= Integer.MAX_VALUE - readInt2) {
                        parcel.setDataPosition(dataPosition2 + readInt2);
                        throw e;
                    }
                    throw new BadParcelableException("Overflow in the size of parcelable");
                }
            case 9:
                // Type 9 repeats the type 7 layout exactly; only the created class differs.
                WidgetRequest widgetRequest = new WidgetRequest();
                int dataPosition3 = parcel.dataPosition();
                int readInt3 = parcel.readInt();
                try {
                    if (readInt3 < 4) {
                        throw new BadParcelableException("Parcelable too small");
                    }
                    if (parcel.dataPosition() - dataPosition3 < readInt3) {
                        widgetRequest.data = parcel.createByteArray();
                    }
                    if (dataPosition3 <= Integer.MAX_VALUE - readInt3) {
                        parcel.setDataPosition(readInt3 + dataPosition3);
                        return widgetRequest;
                    }
                    throw new BadParcelableException("Overflow in the size of parcelable");
                } catch (Throwable e) {
                    if (dataPosition3 <= Integer.MAX_VALUE - readInt3) {
                        parcel.setDataPosition(dataPosition3 + readInt3);
                        throw e;
                    }
                    throw new BadParcelableException("Overflow in the size of parcelable");
                }
            case 10:
                // Type 10 also repeats the type 7 layout, producing ParcelableRecordD.
                ParcelableRecordD recordD = new ParcelableRecordD((byte[]) null);
                int dataPosition4 = parcel.dataPosition();
                int readInt4 = parcel.readInt();
                try {
                    if (readInt4 < 4) {
                        throw new BadParcelableException("Parcelable too small");
                    }
                    if (parcel.dataPosition() - dataPosition4 < readInt4) {
                        recordD.data = parcel.createByteArray();
                    }
                    if (dataPosition4 <= Integer.MAX_VALUE - readInt4) {
                        parcel.setDataPosition(readInt4 + dataPosition4);
                        return recordD;
                    }
                    throw new BadParcelableException("Overflow in the size of parcelable");
                } catch (Throwable e) {
                    if (dataPosition4 <= Integer.MAX_VALUE - readInt4) {
                        parcel.setDataPosition(dataPosition4 + readInt4);
                        throw e;
                    }
                    throw new BadParcelableException("Overflow in the size of parcelable");
                }
            case 11:
                // Type 11 is handed to ParcelImpl's own Parcel constructor.
                return new ParcelImpl(parcel);
            case 12:
                // The leading byte both selects the layout below and becomes element 0 of the
                // stored list, so list readers see the tag first.
                byte readByte = parcel.readByte();
                String tag = "TelemetryAtom";
                ImmutableCallableList immutableCallableList;
                switch (readByte) {
                    case 0:
                        // Tag 0 is the only layout with a long. It builds a four-element array
                        // from the tag, two ints and a long, read in that order.
                        Object[] values = new Object[4];
                        values[0] = Byte.valueOf(readByte);
                        values[1] = Integer.valueOf(parcel.readInt());
                        values[2] = Integer.valueOf(parcel.readInt());
                        values[3] = Long.valueOf(parcel.readLong());
                        int initFlag = ImmutableCallableList.initFlag;
                        return new ParamsParcel(ImmutableCallableList.fromArray(values));
                    case 1:
                        // Java evaluates arguments left to right, so each readInt takes the next
                        // int in wire order. Tags 1 to 4 carry four, five, six and seven ints
                        // after the tag.
                        immutableCallableList = ImmutableCallableList.ofFive(readByte, parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
                        return new ParamsParcel(immutableCallableList);
                    case 2:
                        immutableCallableList = ImmutableCallableList.ofSix(readByte, parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
                        return new ParamsParcel(immutableCallableList);
                    case 3:
                        immutableCallableList = ImmutableCallableList.ofSeven(readByte, parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
                        return new ParamsParcel(immutableCallableList);
                    case 4:
                        immutableCallableList = ImmutableCallableList.ofEight(readByte, parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
                        return new ParamsParcel(immutableCallableList);
                    case 5:
                        // Tag 5 reads six ints and then a boolean through
                        // ParamsParcel.readBoolean, giving eight elements once the tag is counted.
                        immutableCallableList = ImmutableCallableList.ofEight(readByte, parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), ParamsParcel.readBoolean(parcel));
                        return new ParamsParcel(immutableCallableList);
                    case 6:
                        // Tag 6 puts its boolean fourth in the read sequence: three ints, the
                        // boolean, then two more ints.
                        immutableCallableList = ImmutableCallableList.ofSeven(readByte, parcel.readInt(), parcel.readInt(), parcel.readInt(), ParamsParcel.readBoolean(parcel), parcel.readInt(), parcel.readInt());
                        return new ParamsParcel(immutableCallableList);
                    default:
                        // An unknown tag reads nothing past the byte, logs a warning under the
                        // TelemetryAtom tag and returns a ParamsParcel holding
                        // SingletonImmutableList.instance. Any bytes meant for that layout stay
                        // unread.
                        Log.w(tag, Strings.withPrefix(readByte, "Unknown Params type: "));
                        int defaultInitFlag = ImmutableCallableList.initFlag;
                        return new ParamsParcel(SingletonImmutableList.instance);
                }

            case 13:
                // Types 13 to 19 and the default share one pattern. The value returned here bounds
                // the field loop, and each field starts with a header int whose id picks the slot.
                // Unmatched ids go to skipUnknownField, and ensureAtEnd is called with the same
                // offset after the loop.
                int accountEnd = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.validateObjectHeader(parcel);
                // Fields that never appear keep these defaults: null strings, Uri and scopes, and
                // 0 for long8. A repeated id overwrites the earlier value, so the last occurrence
                // wins.
                String string2 = null;
                String string3 = null;
                String string4 = null;
                String string5 = null;
                Uri uri = null;
                String string7 = null;
                long long8 = 0;
                String string9 = null;
                ArrayList scopes = null;
                String string11 = null;
                String string12 = null;
                while (parcel.dataPosition() < accountEnd) {
                    int accountHeader = parcel.readInt();
                    // Ids 2 to 12 are read. Id 1 and any other id go to the default branch and are
                    // skipped.
                    switch (AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.getFieldId(accountHeader)) {
                        case 2:
                            string2 = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.createString(parcel, accountHeader);
                            break;
                        case 3:
                            string3 = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.createString(parcel, accountHeader);
                            break;
                        case 4:
                            string4 = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.createString(parcel, accountHeader);
                            break;
                        case 5:
                            string5 = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.createString(parcel, accountHeader);
                            break;
                        case 6:
                            // Field 6 is a Uri decoded with Uri.CREATOR, and field 8 is the only
                            // long.
                            uri = (Uri) AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.createParcelable(parcel, accountHeader, Uri.CREATOR);
                            break;
                        case 7:
                            string7 = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.createString(parcel, accountHeader);
                            break;
                        case 8:
                            long8 = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.readLong(parcel, accountHeader);
                            break;
                        case 9:
                            string9 = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.createString(parcel, accountHeader);
                            break;
                        case 10:
                            // Field 10 builds a typed list using Scope.CREATOR.
                            scopes = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.createTypedList(parcel, accountHeader, Scope.CREATOR);
                            break;
                        case 11:
                            string11 = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.createString(parcel, accountHeader);
                            break;
                        case 12:
                            string12 = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.createString(parcel, accountHeader);
                            break;
                        default:
                            AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.skipUnknownField(parcel, accountHeader);
                            break;
                    }
                }
                // The end check runs only after the loop, so a field that reads past the end
                // offset is caught here rather than inside the loop.
                AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.ensureAtEnd(parcel, accountEnd);
                // Constructor arguments follow field ids 2 to 12 in order.
                return new GoogleSignInAccount(string2, string3, string4, string5, uri, string7, long8, string9, scopes, string11, string12);
            case 14:
                int connectionEnd = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.validateObjectHeader(parcel);
                int connectionInt2 = 0;
                int connectionInt1 = 0;
                PendingIntent pendingIntent = null;
                String connectionString4 = null;
                // Field 5 is an Integer that stays null when absent, unlike the int fields, which
                // default to 0.
                Integer connectionInteger5 = null;
                while (parcel.dataPosition() < connectionEnd) {
                    int connectionHeader = parcel.readInt();
                    int connectionFieldId = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.getFieldId(connectionHeader);
                    // Fields 1 and 2 fill connectionInt1 and connectionInt2, field 3 is a
                    // PendingIntent and field 4 a string.
                    if (connectionFieldId == 1) {
                        connectionInt1 = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.readInt(parcel, connectionHeader);
                    } else if (connectionFieldId == 2) {
                        connectionInt2 = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.readInt(parcel, connectionHeader);
                    } else if (connectionFieldId == 3) {
                        pendingIntent = (PendingIntent) AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.createParcelable(parcel, connectionHeader, PendingIntent.CREATOR);
                    } else if (connectionFieldId == 4) {
                        connectionString4 = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.createString(parcel, connectionHeader);
                    } else if (connectionFieldId != 5) {
                        AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.skipUnknownField(parcel, connectionHeader);
                    } else {
                        // The size taken from the header decides the value: 0 means null and 4
                        // means one int. Any other size throws ParcelReadException; a size of 8,
                        // for example, gives the message "Expected size 4 got 8 (0x8)".
                        int size = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.readSize(parcel, connectionHeader);
                        if (size == 0) {
                            connectionInteger5 = null;
                        } else if (size == 4) {
                            connectionInteger5 = Integer.valueOf(parcel.readInt());
                        } else {
                            throw new ParcelReadException("Expected size 4 got " + size + " (0x" + Integer.toHexString(size) + ")", parcel);
                        }
                    }
                }
                AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.ensureAtEnd(parcel, connectionEnd);
                // Arguments are passed in field id order 1 to 5.
                return new ConnectionStatusParcel(connectionInt1, connectionInt2, pendingIntent, connectionString4, connectionInteger5);
            case 15:
                int featureEnd = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.validateObjectHeader(parcel);
                int featureInt2 = 0;
                // Field 3 defaults to -1 rather than 0 when absent. The other fields default to 0,
                // null and false.
                long featureLong3 = -1;
                String featureString1 = null;
                boolean featureFlag4 = false;
                while (parcel.dataPosition() < featureEnd) {
                    int featureHeader = parcel.readInt();
                    int featureFieldId = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.getFieldId(featureHeader);
                    // Field 1 is a string, field 2 an int, field 3 a long and field 4 a boolean;
                    // anything else is skipped.
                    if (featureFieldId == 1) {
                        featureString1 = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.createString(parcel, featureHeader);
                    } else if (featureFieldId == 2) {
                        featureInt2 = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.readInt(parcel, featureHeader);
                    } else if (featureFieldId == 3) {
                        featureLong3 = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.readLong(parcel, featureHeader);
                    } else if (featureFieldId != 4) {
                        AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.skipUnknownField(parcel, featureHeader);
                    } else {
                        featureFlag4 = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.readBoolean(parcel, featureHeader);
                    }
                }
                AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.ensureAtEnd(parcel, featureEnd);
                // Constructor order is field 1, 2, 3, 4.
                return new FeatureInfo(featureString1, featureInt2, featureLong3, featureFlag4);
            case 16:
                int scopeEnd = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.validateObjectHeader(parcel);
                // Field 1 is an int, and field 2 is stored in the method-level s, which stays null
                // if absent.
                int scopeInt1 = 0;
                while (parcel.dataPosition() < scopeEnd) {
                    int scopeHeader = parcel.readInt();
                    int scopeFieldId = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.getFieldId(scopeHeader);
                    if (scopeFieldId == 1) {
                        scopeInt1 = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.readInt(parcel, scopeHeader);
                    } else if (scopeFieldId != 2) {
                        AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.skipUnknownField(parcel, scopeHeader);
                    } else {
                        s = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.createString(parcel, scopeHeader);
                    }
                }
                AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.ensureAtEnd(parcel, scopeEnd);
                // A Scope with neither field present gets 0 and null.
                return new Scope(scopeInt1, s);
            case 17:
                int statusEnd = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.validateObjectHeader(parcel);
                String statusString2 = null;
                PendingIntent statusIntent = null;
                ConnectionStatusParcel connectionStatus = null;
                while (parcel.dataPosition() < statusEnd) {
                    int statusHeader = parcel.readInt();
                    int statusFieldId = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.getFieldId(statusHeader);
                    // Field 1 writes the method-level statusCode, so an absent field gives status
                    // code 0.
                    if (statusFieldId == 1) {
                        statusCode = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.readInt(parcel, statusHeader);
                    } else if (statusFieldId == 2) {
                        statusString2 = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.createString(parcel, statusHeader);
                    } else if (statusFieldId == 3) {
                        statusIntent = (PendingIntent) AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.createParcelable(parcel, statusHeader, PendingIntent.CREATOR);
                    } else if (statusFieldId != 4) {
                        AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.skipUnknownField(parcel, statusHeader);
                    } else {
                        // Field 4 holds a nested ConnectionStatusParcel decoded through
                        // ConnectionStatusParcel.CREATOR; it stays null when absent.
                        connectionStatus = (ConnectionStatusParcel) AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.createParcelable(parcel, statusHeader, ConnectionStatusParcel.CREATOR);
                    }
                }
                AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.ensureAtEnd(parcel, statusEnd);
                // Constructor order is field 1, 2, 3, 4.
                return new Status(statusCode, statusString2, statusIntent, connectionStatus);
            case 18:
                int recordEEnd = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.validateObjectHeader(parcel);
                long recordELong3 = 0;
                boolean recordEFlag5 = false;
                int recordEInt4 = 0;
                int recordEInt1 = 0;
                String recordEString2 = null;
                while (parcel.dataPosition() < recordEEnd) {
                    int recordEHeader = parcel.readInt();
                    // Ids 1 to 5 are read: int, string, long, int, boolean. The constructor takes
                    // them in id order, not in the order the locals are declared.
                    switch (AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.getFieldId(recordEHeader)) {
                        case 1:
                            recordEInt1 = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.readInt(parcel, recordEHeader);
                            break;
                        case 2:
                            recordEString2 = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.createString(parcel, recordEHeader);
                            break;
                        case 3:
                            recordELong3 = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.readLong(parcel, recordEHeader);
                            break;
                        case 4:
                            recordEInt4 = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.readInt(parcel, recordEHeader);
                            break;
                        case 5:
                            recordEFlag5 = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.readBoolean(parcel, recordEHeader);
                            break;
                        default:
                            AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.skipUnknownField(parcel, recordEHeader);
                            break;
                    }
                }
                AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.ensureAtEnd(parcel, recordEEnd);
                return new ParcelableRecordE(recordEInt1, recordEString2, recordELong3, recordEInt4, recordEFlag5);
            case 19:
                int recordFEnd = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.validateObjectHeader(parcel);
                int recordFInt3 = 0;
                int recordFInt1 = 0;
                String recordFString2 = null;
                while (parcel.dataPosition() < recordFEnd) {
                    int recordFHeader = parcel.readInt();
                    // Field 1 and field 3 are ints, and field 2 is a string; any other id is
                    // skipped.
                    int recordFFieldId = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.getFieldId(recordFHeader);
                    if (recordFFieldId == 1) {
                        recordFInt1 = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.readInt(parcel, recordFHeader);
                    } else if (recordFFieldId == 2) {
                        recordFString2 = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.createString(parcel, recordFHeader);
                    } else if (recordFFieldId != 3) {
                        AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.skipUnknownField(parcel, recordFHeader);
                    } else {
                        recordFInt3 = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.readInt(parcel, recordFHeader);
                    }
                }
                AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.ensureAtEnd(parcel, recordFEnd);
                // Arguments follow id order 1, 2, 3.
                return new ParcelableRecordF(recordFInt1, recordFString2, recordFInt3);
            // Reached for any type outside 0 to 19, negatives included, and decodes
            // ParcelableRecordG.
            default:
                int recordGEnd = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.validateObjectHeader(parcel);
                int recordGInt3 = 0;
                Bundle bundle = null;
                FeatureInfo[] featureInfoArray = null;
                CompositeOptions compositeOptions = null;
                ParcelableRecordI parcelableRecordI = null;
                while (parcel.dataPosition() < recordGEnd) {
                    int recordGHeader = parcel.readInt();
                    int recordGFieldId = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.getFieldId(recordGHeader);
                    // Field 1 is a Bundle, field 2 an array built with FeatureInfo.CREATOR and
                    // field 3 an int. The nested branch sends id 4 to CompositeOptions and id 5 to
                    // ParcelableRecordI, and every other id is skipped.
                    if (recordGFieldId == 1) {
                        bundle = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.createBundle(parcel, recordGHeader);
                    } else if (recordGFieldId == 2) {
                        featureInfoArray = (FeatureInfo[]) AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.createTypedArray(parcel, recordGHeader, FeatureInfo.CREATOR);
                    } else if (recordGFieldId == 3) {
                        recordGInt3 = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.readInt(parcel, recordGHeader);
                    } else if (recordGFieldId != 4) {
                        if (recordGFieldId != 5) {
                            AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.skipUnknownField(parcel, recordGHeader);
                        } else {
                            parcelableRecordI = (ParcelableRecordI) AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.createParcelable(parcel, recordGHeader, ParcelableRecordI.CREATOR);
                        }
                    } else {
                        compositeOptions = (CompositeOptions) AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.createParcelable(parcel, recordGHeader, CompositeOptions.CREATOR);
                    }
                }
                AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.ensureAtEnd(parcel, recordGEnd);
                // Arguments are passed in field id order 1 to 5, not the declaration order of the
                // locals.
                return new ParcelableRecordG(bundle, featureInfoArray, recordGInt3, compositeOptions, parcelableRecordI);
        }
    }

    /**
     * Allocates an array of length i whose element class matches the class createFromParcel
     * returns for the same type, so adding a type means editing both switches. A negative i throws
     * NegativeArraySizeException from the allocation.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new ParcelableValue[i];
            case 1:
                return new StackStateParcel[i];
            case 2:
                return new ParcelableAlpha[i];
            case 3:
                return new ParcelableBeta[i];
            case 4:
                return new ParcelableGamma[i];
            case 5:
                return new ResultReceiver[i];
            case 6:
                return new ParcelableDelta[i];
            case 7:
                return new EventsRequest[i];
            case 8:
                return new ParcelableRecordB[i];
            case 9:
                return new WidgetRequest[i];
            case 10:
                return new ParcelableRecordD[i];
            case 11:
                return new ParcelImpl[i];
            case 12:
                return new ParamsParcel[i];
            case 13:
                return new GoogleSignInAccount[i];
            case 14:
                return new ConnectionStatusParcel[i];
            case 15:
                return new FeatureInfo[i];
            case 16:
                return new Scope[i];
            case 17:
                return new Status[i];
            case 18:
                return new ParcelableRecordE[i];
            case 19:
                return new ParcelableRecordF[i];
            // Mirrors the default branch of createFromParcel, so out-of-range types produce
            // ParcelableRecordG arrays.
            default:
                return new ParcelableRecordG[i];
        }
    }
}
