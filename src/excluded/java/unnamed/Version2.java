/*
 * Immutable major.minor.patch version that can be ordered, compared for equality, hashed, printed
 * and sent through a Parcel. The parcel constructor reads the three ints in the same order that
 * writeToParcel writes them, and the no-argument constructor gives -1.-1.-1.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class Version2 implements Comparable, Parcelable {
    public static final Parcelable.Creator<Version2> CREATOR = new ParcelableCreators((byte) 5);
    public final int major;
    public final int minor;
    public final int patch;

    public Version2(Parcel parcel) {
        this.major = parcel.readInt();
        this.minor = parcel.readInt();
        this.patch = parcel.readInt();
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object o) {
        Version2 another = (Version2) o;
        // Compares field by field using subtraction, falling through to the next field only on a
        // tie; e.g. 1.2.0 against 1.3.5 gives 2 - 3 = -1.
        int i = this.major - another.major;
        if (i == 0) {
            i = this.minor - another.minor;
            if (i == 0) {
                return this.patch - another.patch;
            }
        }
        return i;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires an exact class match, so only another Version2 can be equal.
        if (obj == null || Version2.class != obj.getClass()) {
            return false;
        }
        Version2 version = (Version2) obj;
        return this.major == version.major && this.minor == version.minor && this.patch == version.patch;
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields as equals; e.g. 1.2.3 gives (1*31 + 2)*31 + 3 = 1026.
        return (((this.major * 31) + this.minor) * 31) + this.patch;
    }

    @Override
    public final String toString() {
        return this.major + "." + this.minor + "." + this.patch;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.major);
        parcel.writeInt(this.minor);
        parcel.writeInt(this.patch);
    }

    public Version2() {
        this.major = -1;
        this.minor = -1;
        this.patch = -1;
    }
}
