/*
 * Binder stub that receives ad-click calls from another process and forwards them to an
 * AdClickHandler; the interface descriptor string goes to the StubBinder base.
 */
package unnamed;

import android.os.Parcel;

public final class AdClickListenerStub extends StubBinder implements AdClickCallback {
    public final AdClickHandler listener;

    public AdClickListenerStub(AdClickHandler handler) {
        super("com.google.android.gms.ads.internal.client.IAdClickListener");
        this.listener = handler;
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        // Only transaction code 1 is handled: it notifies the handler and writes an empty success
        // reply. Any other code returns false without touching either parcel.
        if (i != 1) {
            return false;
        }
        notifyAdClicked();
        parcel2.writeNoException();
        return true;
    }

    @Override
    public final void notifyAdClicked() {
        this.listener.onAdClicked();
    }
}
