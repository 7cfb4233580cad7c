/*
 * A parcelable singleton page marker. Every AppCoreHomepage is equal to any other, hashes to a
 * fixed constant, and writes only the int 1 when parcelled. Reading it back goes through the
 * kind-17 TypedParcelCreator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class AppCoreHomepage implements TopLevelPage {
    public static final AppCoreHomepage INSTANCE = new AppCoreHomepage();
    public static final Parcelable.Creator<AppCoreHomepage> CREATOR = new TypedParcelCreator((byte) 17);

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppCoreHomepage)) {
            return false;
        }
        // The class has no state, so any instance of the same type counts as equal. This keeps
        // equality working for copies made by the creator.
        return true;
    }

    @Override
    public int hashCode() {
        return 999164865;
    }

    @Override
    public String toString() {
        return "AppCoreHomepage";
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        // The 1 is the only data written, so no field values travel with the parcel.
        parcel.writeInt(1);
    }
}
