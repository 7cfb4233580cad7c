/*
 * Client side of a Binder interface. Each ClientApi call writes its arguments into a Parcel from
 * obtainData in a fixed order and sends them under a numeric transaction code. Methods with no
 * result use transact. Methods with a result use transactForReply, read one value from the reply
 * Parcel and then recycle it. The receiving side has to read arguments in the same order and under
 * the same codes, so reordering a write or changing a code breaks the call.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class ServiceProxy extends BinderProxyBase implements ClientApi {
    /**
     * The string and byte are passed straight to BinderProxyBase along with the binder.
     */
    public ServiceProxy(IBinder iBinder, String str, byte b) {
        super(iBinder, str, b);
    }

    @Override // unnamed.ClientApi
    public final void loadBannerAd(String str, String str2, AdRequestParcel request, WrappedObject wrapper, BannerAdCallback callback, AdapterCallback adapter, AdSizeParcel size) {
        Parcel data = obtainData();
        data.writeString(str);
        data.writeString(str2);
        ParcelHelper.writeParcelable(data, request);
        ParcelHelper.writeStrongInterface(data, wrapper);
        ParcelHelper.writeStrongInterface(data, callback);
        ParcelHelper.writeStrongInterface(data, adapter);
        // The size parcelable comes last, after the three interfaces. This is the only load call
        // that ends with an AdSizeParcel.
        ParcelHelper.writeParcelable(data, size);
        transact(data, 22);
    }

    @Override // unnamed.ClientApi
    public final void loadInterstitialAd(String str, String str2, AdRequestParcel request, WrappedObject wrapper, FullscreenAdCallback callback, AdapterCallback adapter) {
        Parcel data = obtainData();
        data.writeString(str);
        data.writeString(str2);
        ParcelHelper.writeParcelable(data, request);
        ParcelHelper.writeStrongInterface(data, wrapper);
        ParcelHelper.writeStrongInterface(data, callback);
        ParcelHelper.writeStrongInterface(data, adapter);
        transact(data, 20);
    }

    @Override // unnamed.ClientApi
    public final void loadRewardedAd(String str, String str2, AdRequestParcel request, WrappedObject wrapper, FullscreenAdCallback callback, AdapterCallback adapter) {
        Parcel data = obtainData();
        data.writeString(str);
        data.writeString(str2);
        ParcelHelper.writeParcelable(data, request);
        ParcelHelper.writeStrongInterface(data, wrapper);
        ParcelHelper.writeStrongInterface(data, callback);
        ParcelHelper.writeStrongInterface(data, adapter);
        // Code 16. The arguments match loadInterstitialAd write for write.
        transact(data, 16);
    }

    @Override // unnamed.ClientApi
    public final void loadNativeAd(String str, String str2, AdRequestParcel request, ViewWrapper view, NativeAdCallback callback, AdapterCallback adapter) {
        Parcel data = obtainData();
        data.writeString(str);
        data.writeString(str2);
        ParcelHelper.writeParcelable(data, request);
        ParcelHelper.writeStrongInterface(data, view);
        ParcelHelper.writeStrongInterface(data, callback);
        ParcelHelper.writeStrongInterface(data, adapter);
        transact(data, 18);
    }

    @Override // unnamed.ClientApi
    public final void loadAppOpenAd(String str, String str2, AdRequestParcel request, WrappedObject wrapper, AppOpenAdCallback callback, AdapterCallback adapter, AdOptionsParcel options) {
        Parcel data = obtainData();
        data.writeString(str);
        data.writeString(str2);
        ParcelHelper.writeParcelable(data, request);
        ParcelHelper.writeStrongInterface(data, wrapper);
        ParcelHelper.writeStrongInterface(data, callback);
        ParcelHelper.writeStrongInterface(data, adapter);
        ParcelHelper.writeParcelable(data, options);
        transact(data, 13);
    }

    @Override // unnamed.ClientApi
    public final boolean isPolicyAccepted(WrappedObject wrapper) {
        Parcel data = obtainData();
        ParcelHelper.writeStrongInterface(data, wrapper);
        Parcel reply = transactForReply(data, 15);
        // The value is read before recycle, because the reply Parcel must not be used after it is
        // recycled.
        boolean z = reply.readInt() != 0;
        reply.recycle();
        return z;
    }

    @Override // unnamed.ClientApi
    public final boolean isReadyToShow(ViewWrapper view) {
        Parcel data = obtainData();
        ParcelHelper.writeStrongInterface(data, view);
        Parcel reply = transactForReply(data, 17);
        boolean z = reply.readInt() != 0;
        reply.recycle();
        return z;
    }

    @Override // unnamed.ClientApi
    public final void loadAdWithConfig(String str, String str2, AdRequestParcel request, WrappedObject wrapper, AppOpenAdCallback callback, AdapterCallback adapter, AdOptionsParcel options) {
        Parcel data = obtainData();
        data.writeString(str);
        data.writeString(str2);
        ParcelHelper.writeParcelable(data, request);
        ParcelHelper.writeStrongInterface(data, wrapper);
        ParcelHelper.writeStrongInterface(data, callback);
        ParcelHelper.writeStrongInterface(data, adapter);
        ParcelHelper.writeParcelable(data, options);
        transact(data, 21);
    }

    @Override // unnamed.ClientApi
    public final void setUserId(String str) {
        Parcel data = obtainData();
        data.writeString(str);
        transact(data, 19);
    }

    @Override // unnamed.ClientApi
    public final SessionApi getSession() {
        Parcel data = obtainData();
        Parcel reply = transactForReply(data, 5);
        SessionApi session = SessionApiStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return session;
    }

    @Override // unnamed.ClientApi
    public final StatusParcel getConfig() {
        Parcel data = obtainData();
        Parcel reply = transactForReply(data, 2);
        StatusParcel status = (StatusParcel) ParcelHelper.readParcelable(reply, StatusParcel.CREATOR);
        reply.recycle();
        return status;
    }

    @Override // unnamed.ClientApi
    public final void loadVideoAd(String str, String str2, AdRequestParcel request, WrappedObject wrapper, VideoAdCallback callback, AdapterCallback adapter) {
        Parcel data = obtainData();
        data.writeString(str);
        data.writeString(str2);
        ParcelHelper.writeParcelable(data, request);
        ParcelHelper.writeStrongInterface(data, wrapper);
        ParcelHelper.writeStrongInterface(data, callback);
        ParcelHelper.writeStrongInterface(data, adapter);
        transact(data, 14);
    }

    @Override // unnamed.ClientApi
    public final void loadSplashAd(String str, String str2, AdRequestParcel request, WrappedObject wrapper, SplashAdCallback callback, AdapterCallback adapter) {
        Parcel data = obtainData();
        data.writeString(str);
        data.writeString(str2);
        ParcelHelper.writeParcelable(data, request);
        ParcelHelper.writeStrongInterface(data, wrapper);
        ParcelHelper.writeStrongInterface(data, callback);
        ParcelHelper.writeStrongInterface(data, adapter);
        transact(data, 23);
    }

    @Override // unnamed.ClientApi
    public final StatusParcel getState() {
        Parcel data = obtainData();
        Parcel reply = transactForReply(data, 3);
        StatusParcel status = (StatusParcel) ParcelHelper.readParcelable(reply, StatusParcel.CREATOR);
        reply.recycle();
        return status;
    }

    @Override // unnamed.ClientApi
    public final boolean isEnabled(WrappedObject wrapper) {
        Parcel data = obtainData();
        ParcelHelper.writeStrongInterface(data, wrapper);
        Parcel reply = transactForReply(data, 24);
        boolean z = reply.readInt() != 0;
        reply.recycle();
        return z;
    }

    @Override // unnamed.ClientApi
    public final void trackEvent(WrappedObject wrapper, String str, Bundle bundle, Bundle bundle2, AdOptionsParcel options, EventCallback callback) {
        Parcel data = obtainData();
        ParcelHelper.writeStrongInterface(data, wrapper);
        data.writeString(str);
        ParcelHelper.writeParcelable(data, bundle);
        ParcelHelper.writeParcelable(data, bundle2);
        ParcelHelper.writeParcelable(data, options);
        ParcelHelper.writeStrongInterface(data, callback);
        transact(data, 1);
    }
}
