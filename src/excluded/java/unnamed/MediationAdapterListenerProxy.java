/*
 * Client-side binder proxy that forwards mediation listener callbacks to a remote object under the
 * interface descriptor passed to BinderProxy. Each sending method obtains a parcel, writes its
 * arguments in a fixed order and sends it with its own transaction code through sendTransaction.
 * The codes and the argument order must match what the receiving side reads, so neither can change
 * on one side alone. Several callbacks carry no payload and differ only by code.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class MediationAdapterListenerProxy extends BinderProxy implements MediationListener {
    public MediationAdapterListenerProxy(IBinder binder) {
        // The descriptor string identifies the remote interface and must match the receiving side
        // exactly.
        super(binder, "com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener", (byte) 3);
    }

    @Override
    public final void onAdClosed() {
        Parcel parcel = this.obtainParcel();
        this.sendTransaction(parcel, 6);
    }

    @Override
    public final void onAdFailedToLoad() {
        Parcel parcel = this.obtainParcel();
        this.sendTransaction(parcel, 2);
    }

    @Override
    public final void onAdImpression() {
        Parcel parcel = this.obtainParcel();
        this.sendTransaction(parcel, 13);
    }

    @Override
    public final void onAdLeftApplication() {
        Parcel parcel = this.obtainParcel();
        this.sendTransaction(parcel, 15);
    }

    @Override
    public final void onAdLoaded(AdHandleBinder adHandle) {
        Parcel parcel = this.obtainParcel();
        // The handle is written before sending, so code 16 carries one argument.
        ParcelHelper.writeBinder(parcel, adHandle);
        this.sendTransaction(parcel, 16);
    }

    @Override
    public final void onAdMetadataChanged() {
        Parcel parcel = this.obtainParcel();
        this.sendTransaction(parcel, 4);
    }

    @Override
    public final void onAdOpened() {
        Parcel parcel = this.obtainParcel();
        this.sendTransaction(parcel, 18);
    }

    @Override
    public final void onAdPayload(String first, String second) {
        Parcel parcel = this.obtainParcel();
        // The first string is written before the second, and the receiver reads them in that
        // order; Parcel.writeString also accepts null.
        parcel.writeString(first);
        parcel.writeString(second);
        this.sendTransaction(parcel, 9);
    }

    @Override
    public final void onRewarded(RewardBalance reward) {
        throw null;
    }

    @Override
    public final void onVideoFailed(int code) {
        throw null;
    }

    @Override
    public final void onVideoCompleted(AdConfig config) {
        Parcel parcel = this.obtainParcel();
        // Video completed and video started send the same payload shape, one parcelable config,
        // and differ only by code, 23 here and 24 in onVideoStarted.
        ParcelHelper.writeParcelable(parcel, config);
        this.sendTransaction(parcel, 23);
    }

    @Override
    public final void onRewarded(int amount, String type) {
        Parcel parcel = this.obtainParcel();
        // The int amount goes before the type string; this overload is the one that sends code 22.
        parcel.writeInt(amount);
        parcel.writeString(type);
        this.sendTransaction(parcel, 22);
    }

    @Override
    public final void onAdFailedCode(int code) {
        Parcel parcel = this.obtainParcel();
        // Carries only the int code under transaction 3, unlike onAdFailedToLoad, which sends an
        // empty payload under code 2.
        parcel.writeInt(code);
        this.sendTransaction(parcel, 3);
    }

    @Override
    public final void onVideoEnded() {
        Parcel parcel = this.obtainParcel();
        this.sendTransaction(parcel, 5);
    }

    @Override
    public final void onAdSwipeGestureClicked() {
        Parcel parcel = this.obtainParcel();
        this.sendTransaction(parcel, 8);
    }

    @Override
    public final void onVideoStarted(AdConfig config) {
        Parcel parcel = this.obtainParcel();
        ParcelHelper.writeParcelable(parcel, config);
        this.sendTransaction(parcel, 24);
    }

    @Override
    public final void onNativeAdLoaded(NativeAdBinder nativeAd, String name) {
        Parcel parcel = this.obtainParcel();
        // The binder is written first, then the name string.
        ParcelHelper.writeBinder(parcel, nativeAd);
        parcel.writeString(name);
        this.sendTransaction(parcel, 10);
    }

    @Override
    public final void onAdRequested() {
        Parcel parcel = this.obtainParcel();
        this.sendTransaction(parcel, 1);
    }

    @Override
    public final void onAdVisible() {
        Parcel parcel = this.obtainParcel();
        this.sendTransaction(parcel, 20);
    }

    @Override
    public final void onAdStarted() {
        Parcel parcel = this.obtainParcel();
        this.sendTransaction(parcel, 11);
    }

    @Override
    public final void onAdClickedUrl(String url) {
        Parcel parcel = this.obtainParcel();
        // The URL is the only payload for code 21.
        parcel.writeString(url);
        this.sendTransaction(parcel, 21);
    }
}
