/*
 * Carries a set of int arrays, string lists, ints, text and a flag across a Parcel. The
 * constructor reads fields in exactly the order writeToParcel writes them. The parcel holds no
 * field tags, so the two sequences must stay in step.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;

final class StackStateParcel implements Parcelable {
    public static final Creator CREATOR = new ParcelCreatorSwitch(1);
    final String label;
    final ArrayList primaryStrings;
    final int thirdValue;
    final int fourthValue;
    final CharSequence text;
    final int firstValue;
    final int secondValue;
    final CharSequence secondaryText;
    final ArrayList secondaryStrings;
    final boolean flag;
    final ArrayList tertiaryStrings;
    final int[] primaryInts;
    final int[] secondaryInts;
    final int[] tertiaryInts;

    /**
     * Adding, removing or reordering a read here without the same change in writeToParcel shifts
     * every later field and misreads the rest of the parcel.
     */
    public StackStateParcel(Parcel parcel) {
        primaryInts = parcel.createIntArray();
        primaryStrings = parcel.createStringArrayList();
        secondaryInts = parcel.createIntArray();
        tertiaryInts = parcel.createIntArray();
        firstValue = parcel.readInt();
        label = parcel.readString();
        secondValue = parcel.readInt();
        thirdValue = parcel.readInt();
        // CharSequence fields go through TextUtils so that styled text spans survive the round
        // trip.
        text = (CharSequence) TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        fourthValue = parcel.readInt();
        secondaryText = (CharSequence) TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        secondaryStrings = parcel.createStringArrayList();
        tertiaryStrings = parcel.createStringArrayList();
        // The flag travels as an int: any non-zero value reads as true, and writeToParcel writes 1
        // or 0.
        flag = parcel.readInt() != 0;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeIntArray(primaryInts);
        dest.writeStringList(primaryStrings);
        dest.writeIntArray(secondaryInts);
        dest.writeIntArray(tertiaryInts);
        dest.writeInt(firstValue);
        dest.writeString(label);
        dest.writeInt(secondValue);
        dest.writeInt(thirdValue);
        TextUtils.writeToParcel(text, dest, 0);
        dest.writeInt(fourthValue);
        TextUtils.writeToParcel(secondaryText, dest, 0);
        dest.writeStringList(secondaryStrings);
        dest.writeStringList(tertiaryStrings);
        dest.writeInt(flag ? 1 : 0);
    }
}
