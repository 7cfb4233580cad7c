/*
 * Saved view state that adds one boolean, written and read as an int where 1 means enabled.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableFlag extends ViewSavedState {

	public static final Parcelable.Creator<ParcelableFlag> CREATOR = new ParcelCreatorFactory((byte) 12);

	public boolean enabled;

	public ParcelableFlag(Parcel parcel) {
		super(parcel, 0);
		// Any value other than 1 reads as false.
		enabled = parcel.readInt() == 1;
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeInt(enabled ? 1 : 0);
	}

	public ParcelableFlag() {}
}
