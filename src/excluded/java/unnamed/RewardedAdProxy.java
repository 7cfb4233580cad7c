/*
 * Client-side binder proxy for the rewarded-ad interface named in the constructor. Each method
 * writes its arguments into a parcel from obtainParcel and sends it with a fixed transaction code.
 * Only getAdInfo waits for a reply; it reads a binder from the reply and recycles it.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class RewardedAdProxy extends BinderProxy implements RewardedAdService {
    public RewardedAdProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAd", (byte) 3);
    }

    @Override // unnamed.RewardedAdService
    public final void setAdMetadataListener(AdMetadataListener listener) {
        Parcel parcel = obtainParcel();
        ParcelWriter.writeBinder(parcel, listener);
        transact(parcel, 2);
    }

    @Override // unnamed.RewardedAdService
    public final void setImmersiveMode(ObjectWrapper wrapper) {
        Parcel parcel = obtainParcel();
        ParcelWriter.writeBinder(parcel, wrapper);
        transact(parcel, 5);
    }

    @Override // unnamed.RewardedAdService
    public final void loadSecondaryAd(AdRequestParcel request, IRemoteCallback iRemoteCallback) {
        Parcel parcel = obtainParcel();
        // loadAd sends the same arguments in the same order, so the transaction code, 14 here and
        // 1 there, is the only difference between the two calls.
        ParcelWriter.writeParcelable(parcel, request);
        ParcelWriter.writeBinder(parcel, iRemoteCallback);
        transact(parcel, 14);
    }

    @Override // unnamed.RewardedAdService
    public final AdInfo getAdInfo() {
        Parcel reply = transactForResult(obtainParcel(), 12);
        AdInfo adInfo = AdInfoStub.asInterface(reply.readStrongBinder());
        // The reply is recycled only after its binder has been read.
        reply.recycle();
        return adInfo;
    }

    @Override // unnamed.RewardedAdService
    public final void loadAd(AdRequestParcel request, IRemoteCallback iRemoteCallback) {
        Parcel parcel = obtainParcel();
        ParcelWriter.writeParcelable(parcel, request);
        ParcelWriter.writeBinder(parcel, iRemoteCallback);
        transact(parcel, 1);
    }
}
