/*
 * Receives app events over Binder under the IAppEventListener descriptor and passes each one to an
 * AppEventDelegate: onTransact unpacks the call's two strings, onAppEvent forwards them to
 * notifyAppEvent, and a no-exception reply is written.
 */
package unnamed;

import android.os.Parcel;

public final class AppEventListenerStub extends BinderStub implements AppEventCallbacks {
    public static final int TRANSACTION_onAppEvent = 0;
    public final AppEventDelegate listener;

    public AppEventListenerStub(AppEventDelegate appEventDelegate) {
        super("com.google.android.gms.ads.internal.client.IAppEventListener");
        this.listener = appEventDelegate;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        // Any code other than 1 returns false, which reports the transaction as not handled.
        if (i != 1) {
            return false;
        }
        String readString = parcel.readString();
        String readString2 = parcel.readString();
        ParcelUtils.enforceInterface(parcel);
        onAppEvent(readString, readString2);
        parcel2.writeNoException();
        return true;
    }

    @Override
    public final void onAppEvent(String str, String str2) {
        this.listener.notifyAppEvent(str, str2);
    }
}
