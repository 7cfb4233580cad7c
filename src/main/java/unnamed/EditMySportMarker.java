/*
 * Stateless singleton Parcelable marker in which every instance is equal and hashes to a constant.
 * Writing to a parcel records only the int 1.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class EditMySportMarker implements ParcelableValue {
    public static final EditMySportMarker INSTANCE;
    public static final Parcelable.Creator<EditMySportMarker> CREATOR;

    static {
        INSTANCE = new EditMySportMarker();
        CREATOR = new TypedParcelCreator((byte) 13);
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(final Object obj) {
        // Any EditMySportMarker instance is equal to any other, which keeps equals consistent with
        // the constant hash.
        return this == obj || (obj instanceof EditMySportMarker);
    }

    @Override
    public int hashCode() {
        return 1697248076;
    }

    @Override
    public String toString() {
        return "EditMySport";
    }

    public void writeToParcel(final Parcel parcel, final int flags) {
        parcel.getClass();
        // A single int is the whole payload, because the class has no fields to write.
        parcel.writeInt(1);
    }
}
