/*
 * Binder proxy for the native callback interface whose one method writes the config parcelable and
 * sends it under transaction code 3.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class NativeCallbackProxy extends BinderProxy implements NativeCallback {
    public NativeCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.mediation.client.rtb.INativeCallback", (byte) 3);
    }

    @Override
    public final void onNativeAdReady(AdConfig config) {
        Parcel parcel = this.obtainParcel();
        ParcelHelper.writeParcelable(parcel, config);
        this.sendTransaction(parcel, 3);
    }
}
