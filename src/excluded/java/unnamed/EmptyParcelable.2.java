/*
 * Parcelable with no fields: writing it emits only an object header that is opened and closed at
 * once, and instances are read back through the shared CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class EmptyParcelable extends SafeParcelBase {
    public static final Parcelable.Creator<EmptyParcelable> CREATOR = new MultiParcelCreator((byte) 16);

    public final void writeToParcel(Parcel parcel, int i) {
        parcel.getClass();
        ParcelHeaderWriter.finishObjectHeader(parcel, ParcelHeaderWriter.beginObjectHeader(parcel, 20293));
    }

    public EmptyParcelable() {
        super(0);
    }
}
