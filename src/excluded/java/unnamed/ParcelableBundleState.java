/*
 * Saved state that carries an extra Bundle after the base state in a Parcel. writeToParcel and the
 * Parcel constructor keep the same order, base state first and then the bundle, so the two must
 * change together.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableBundleState extends SavedStateBase {
    public static final Parcelable.Creator<ParcelableBundleState> CREATOR = new ParcelableFactory((byte) 4);
    public Bundle extras;

    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeBundle(this.extras);
    }

    public ParcelableBundleState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // A null loader falls back to this class's own loader before the bundle is read.
        if (classLoader == null) {
            classLoader = ParcelableBundleState.class.getClassLoader();
        }
        this.extras = parcel.readBundle(classLoader);
    }

    public ParcelableBundleState(Parcelable parcelable) {
        super(parcelable);
    }
}
