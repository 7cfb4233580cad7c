/*
 * Wraps a single boolean for a Parcel: writeToParcel opens a header, writes enabled as field 1 and
 * then closes the header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class BoolParcelable extends SafeParcelBase {
  public static final Parcelable.Creator<BoolParcelable> CREATOR = new BoolParcelableCreator((byte) 19);

  public final boolean enabled;

  public BoolParcelable(boolean enabled) {
    super(0);
    this.enabled = enabled;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int p = ParcelWriter.beginHeader(parcel, 20293);

    boolean value = this.enabled;

    ParcelWriter.writeBoolean(parcel, 1, value);
    // finishHeader needs the position that beginHeader returned to close this object's block.
    ParcelWriter.finishHeader(parcel, p);
  }
}
