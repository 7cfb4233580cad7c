/*
 * Forwards activity lifecycle and result callbacks across a Binder to a remote overlay object by
 * turning each ActivityCallback method into one transaction. Each method gets a parcel from
 * obtainParcel, writes its arguments in a fixed order, and sends it with its own transaction code
 * through the BinderProxyBase helpers. isReady and onRestoreState use transactForReply because
 * they read data back, and they recycle the reply parcel themselves.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class AdOverlayProxy extends BinderProxyBase implements ActivityCallback {
    public AdOverlayProxy(IBinder iBinder) {
        // The interface descriptor string identifies the remote interface this proxy's
        // transactions are addressed to.
        super(iBinder, "com.google.android.gms.ads.internal.overlay.client.IAdOverlay", (byte) 3);
    }

    @Override // unnamed.ActivityCallback
    public final void onStart() {
        transact(obtainParcel(), 5);
    }

    @Override // unnamed.ActivityCallback
    public final void onStop() {
        transact(obtainParcel(), 7);
    }

    @Override // unnamed.ActivityCallback
    public final boolean isReady() {
        Parcel reply = transactForReply(obtainParcel(), 11);
        ClassLoader classLoader = ParcelHelper.CLASS_LOADER;
        boolean ready = Boolean.parseBoolean(String.valueOf(reply.readInt() != 0));
        reply.recycle();
        return ready;
    }

    @Override // unnamed.ActivityCallback
    public final void onPause() {
        transact(obtainParcel(), 4);
    }

    @Override // unnamed.ActivityCallback
    public final void onSaveState(Bundle bundle) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, bundle);
        transact(parcel, 1);
    }

    @Override // unnamed.ActivityCallback
    public final void onResume() {
        transact(obtainParcel(), 3);
    }

    @Override // unnamed.ActivityCallback
    public final void onDestroy() {
        transact(obtainParcel(), 8);
    }

    @Override // unnamed.ActivityCallback
    public final void onCreate() {
        transact(obtainParcel(), 10);
    }

    /**
     * Updates the caller's bundle in place: the reply starts with a flag, and only when it is
     * nonzero does the bundle reload its contents from the reply. Otherwise the bundle keeps what
     * was passed in.
     */
    @Override // unnamed.ActivityCallback
    public final void onRestoreState(Bundle bundle) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, bundle);
        Parcel reply = transactForReply(parcel, 6);
        if (reply.readInt() != 0) {
            bundle.readFromParcel(reply);
        }
        reply.recycle();
    }

    @Override // unnamed.ActivityCallback
    public final void onCallbackBound(g75 objectWrapper) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeInterface(parcel, objectWrapper);
        transact(parcel, 13);
    }

    @Override // unnamed.ActivityCallback
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The two ints and then the intent must be written in this order, because the receiving
        // side reads them back in the same sequence.
        Parcel parcel = obtainParcel();
        parcel.writeInt(requestCode);
        parcel.writeInt(resultCode);
        ParcelHelper.writeParcelable(parcel, intent);
        transact(parcel, 12);
    }

    @Override // unnamed.ActivityCallback
    public final void onBackPressed() {
        transact(obtainParcel(), 2);
    }

    @Override // unnamed.ActivityCallback
    public final void onFinish() {
        transact(obtainParcel(), 9);
    }

    @Override // unnamed.ActivityCallback
    public final void onRestart() {
        transact(obtainParcel(), 14);
    }

    @Override // unnamed.ActivityCallback
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Parcel parcel = obtainParcel();
        parcel.writeInt(requestCode);
        parcel.writeStringArray(permissions);
        parcel.writeIntArray(grantResults);
        transact(parcel, 15);
    }
}
