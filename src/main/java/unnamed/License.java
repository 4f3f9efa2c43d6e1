/*
 * Holds one licence entry as an immutable, parcelable value that sorts by title without regard to
 * case, and whose fields CREATOR reads back in the order writeToParcel writes them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One entry of the licence metadata: a library's title and where its text stands in the raw
 * resource third_party_licenses (a byte offset and a length).
 */
public final class License implements Parcelable, Comparable<License> {
    public static final Parcelable.Creator<License> CREATOR = new Parcelable.Creator<License>() {
        @Override
        public License createFromParcel(Parcel in) {
            // The reads must follow writeToParcel's order (string, long, int); changing one side
            // alone would shift every later value.
            return new License(in.readString(), in.readLong(), in.readInt());
        }

        @Override
        public License[] newArray(int size) {
            return new License[size];
        }
    };

    public final String title;
    public final long offset;
    public final int length;

    public License(String title, long offset, int length) {
        this.title = title;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public int compareTo(License other) {
        // Case-insensitive, so "abc" and "ABC" compare as equal; a null title on either side
        // throws NullPointerException.
        return title.compareToIgnoreCase(other.title);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeLong(offset);
        dest.writeInt(length);
    }

    @Override
    public String toString() {
        return title;
    }
}
