/*
 * A stateless page marker with INSTANCE as its shared object. Every AllSport equals every other
 * and hashes to one fixed value, and parceling writes only the int 1.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class AllSport implements TopLevelPage {
    public static final AllSport INSTANCE = new AllSport();
    public static final Parcelable.Creator<AllSport> CREATOR = new TypedParcelCreator((byte) 16);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof AllSport;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return 1897574240;
    }

    @Override
    public final String toString() {
        return "AllSport";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // A null parcel throws NullPointerException here, before anything is written.
        parcel.getClass();
        parcel.writeInt(1);
    }
}
