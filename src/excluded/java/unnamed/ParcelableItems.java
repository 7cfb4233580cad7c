/*
 * Holds an enabled flag and a list of items, and writes them to a Parcel inside an object header
 * as fields 2 and 3.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class ParcelableItems extends SafeParcelBase {
    public static final Parcelable.Creator<ParcelableItems> CREATOR = new ParcelableCreator((byte) 27);
    public final boolean enabled;
    public final List items;

    public ParcelableItems(boolean enabled, List items) {
        super(0);
        this.enabled = enabled;
        this.items = items;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned start position lets finishObjectHeader close the header once both fields
        // are written.
        int headerPosition = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeBoolean(parcel, 2, this.enabled);
        ParcelWriter.writeTypedList(parcel, 3, this.items);
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
