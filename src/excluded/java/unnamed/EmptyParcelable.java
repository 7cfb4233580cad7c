/*
 * A parcelable with no fields: writeToParcel opens an object header and closes it at once, so the
 * written object has no body.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class EmptyParcelable extends AbstractSafeParcelable {
  public static final Parcelable.Creator<EmptyParcelable> CREATOR = new EmptyCreator((byte) 26);

  @Override
  public final void writeToParcel(final Parcel parcel, final int flags) {
    int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    SafeParcelWriter.finishObjectHeader(parcel, header);
  }

  public EmptyParcelable() {
    super(0);
  }
}
