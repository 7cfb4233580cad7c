/*
 * A Route that carries a string value, with a shared UNKNOWN tag. Its CREATOR comes from
 * ParcelCreatorFactory with byte 13, and writeToParcel writes only the int 1.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringTag extends Route {
   public static final Parcelable.Creator<StringTag> CREATOR = new ParcelCreatorFactory((byte)13);
   public static final StringTag UNKNOWN = new StringTag("unknown");

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // Dereferences parcel so that a null one fails at once with NullPointerException.
      parcel.getClass();
      parcel.writeInt(1);
   }

   public StringTag(String value) {
      super(value);
   }
}
