/*
 * Wraps a Bundle as a Parcelable that writes it as field 1 inside an object header. The shared
 * CREATOR is built with tag 29.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleParcelable extends SafeParcelableBase {
    public static final Parcelable.Creator<BundleParcelable> CREATOR = new TypedParcelCreator((byte) 29);
    public final Bundle extras;

    public BundleParcelable(Bundle bundle) {
        super(0);
        // A null bundle is rejected here, because getClass throws NullPointerException.
        bundle.getClass();
        this.extras = bundle;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.getClass();
        int headerPosition = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeBundle(parcel, 1, this.extras);
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
