/*
 * Parcels three values as ints in a fixed order: count, index, then enabled as 1 or 0. A reader
 * must take three ints in the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableFlags implements Parcelable {
   public static final Parcelable.Creator<ParcelableFlags> CREATOR = new IndexedParcelableCreator((byte)3);
   public int count;
   public int index;
   public boolean enabled;

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      parcel.writeInt(this.count);
      parcel.writeInt(this.index);
      boolean enabled = this.enabled;
      // The boolean is written as an int, so true becomes 1 and false becomes 0.
      parcel.writeInt(enabled ? 1 : 0);
   }
}
