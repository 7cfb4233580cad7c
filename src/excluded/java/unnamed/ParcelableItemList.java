/*
 * Parcelable pair of an integer count and a list of items, created through CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class ParcelableItemList extends SafeParcelBase {
    public static final Parcelable.Creator<ParcelableItemList> CREATOR = new ParcelCreatorFactory((byte) 21);
    public final int count;
    public List items;

    public ParcelableItemList(List items, int count) {
        super(0);
        this.count = count;
        this.items = items;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The fields are written between the two header calls, count under id 1 and items under id
        // 2.
        int header = ParcelWriter.beginObjectHeader(dest, 20293);
        ParcelWriter.writeInt(dest, 1, this.count);
        ParcelWriter.writeList(dest, 2, this.items);
        ParcelWriter.finishObjectHeader(dest, header);
    }
}
