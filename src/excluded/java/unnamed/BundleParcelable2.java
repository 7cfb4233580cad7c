/*
 * Parcelable wrapper that carries one Bundle across a Parcel, writing it with writeBundle and
 * reading it back with readBundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleParcelable2 implements Parcelable {
    public static final Parcelable.Creator<BundleParcelable2> CREATOR = new ParcelableFactory((byte) 3);
    public final Bundle bundle;

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public BundleParcelable2(Parcel parcel, ClassLoader classLoader) {
        this.bundle = parcel.readBundle();
        // Setting the loader lets later reads of custom Parcelable values inside the bundle
        // resolve their classes. This step is skipped when either the loader or the read bundle is
        // null.
        if (classLoader != null) {
            Bundle bundle = this.bundle;
            if (bundle != null) {
                bundle.setClassLoader(classLoader);
            }
        }
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeBundle(this.bundle);
    }

    public BundleParcelable2(Bundle bundle) {
        this.bundle = bundle;
    }
}
