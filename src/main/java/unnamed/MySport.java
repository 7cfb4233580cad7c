/*
 * Stateless Parcelable page object with one shared INSTANCE: every MySport equals every other and
 * hashCode is constant to match. Parcelling writes only the int 1, and CREATOR is a
 * TypedParcelCreator selected by variant 18.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MySport implements TopLevelPage {
    public static final MySport INSTANCE = new MySport();
    public static final Parcelable.Creator<MySport> CREATOR = new TypedParcelCreator((byte) 18);

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof MySport) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 1917086331;
    }

    @Override
    public String toString() {
        return "MySport";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // getClass() makes a null parcel fail with NullPointerException before anything is
        // written.
        parcel.getClass();
        parcel.writeInt(1);
    }
}
