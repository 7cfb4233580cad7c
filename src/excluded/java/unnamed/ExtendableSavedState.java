/*
 * Parcelable saved state that carries a map of string keys to Bundles on top of the parent
 * ParcelableState. writeToParcel writes the parent state, then the entry count, the key array and
 * the bundle array. The Parcel constructor reads them back in that same order, so the two must
 * change together. The superState constructor starts with an empty map.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ExtendableSavedState extends ParcelableState {
   public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new ParcelCreator((byte)3);
   public final StateMap<String, Bundle> states;

   public ExtendableSavedState(Parcel parcel, ClassLoader loader) {
      super(parcel, loader);
      int count = parcel.readInt();
      // Both arrays are sized from the count before reading, because readStringArray and
      // readTypedArray fill an array of the expected length.
      String[] keys = new String[count];
      parcel.readStringArray(keys);
      Bundle[] bundles = new Bundle[count];
      parcel.readTypedArray(bundles, Bundle.CREATOR);
      this.states = new StateMap<>(count);

      // keys[i] and bundles[i] are paired by index, so both arrays must have been written in
      // matching order.
      for(int i = 0; i < count; ++i) {
         this.states.put(keys[i], bundles[i]);
      }
   }

   public ExtendableSavedState(Parcelable superState) {
      super(superState);
      this.states = new StateMap<>(0);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("ExtendableSavedState{");
      builder.append(Integer.toHexString(System.identityHashCode(this)));
      builder.append(" states=");
      builder.append(this.states);
      builder.append("}");
      return builder.toString();
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      super.writeToParcel(parcel, flags);
      StateMap map = this.states;
      // An empty map writes a count of 0 followed by two empty arrays, and the Parcel constructor
      // reads these back as an empty map.
      int size = map.size;
      parcel.writeInt(size);
      String[] keys = new String[size];
      Bundle[] bundles = new Bundle[size];

      for(int i = 0; i < size; ++i) {
         keys[i] = (String)map.keyAt(i);
         bundles[i] = (Bundle)map.valueAt(i);
      }

      parcel.writeStringArray(keys);
      parcel.writeTypedArray(bundles, 0);
   }
}
