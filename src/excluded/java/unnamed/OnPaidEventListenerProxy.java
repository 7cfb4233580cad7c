/*
 * Binder proxy: onPaidEvent puts the value into a parcel and sends transaction 1 one-way, without
 * waiting. isSuccessful sends transaction 2, waits for the reply and reads one int from it.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class OnPaidEventListenerProxy extends BinderProxyBase implements PaidEventListener {
    public OnPaidEventListenerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.IOnPaidEventListener", (byte) 3);
    }

    @Override
    public final void onPaidEvent(AdValueParcel value) {
        Parcel parcel = obtainData();
        ParcelHelper.writeParcelable(parcel, value);
        transactOneWay(parcel, 1);
    }

    @Override
    public final boolean isSuccessful() {
        Parcel parcel = transactWithReply(obtainData(), 2);
        ClassLoader classLoader = ParcelHelper.CLASS_LOADER;
        int result = parcel.readInt();
        // Any nonzero reply counts as true.
        boolean success = (result != 0);
        parcel.recycle();
        return success;
    }
}
