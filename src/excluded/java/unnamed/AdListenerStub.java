/*
 * Receives listener events as binder transactions and maps each transaction code to one callback
 * method that subclasses implement. Codes 2 and 8 carry arguments, an int or a typed AdConfig,
 * which are read from the parcel before the callback runs.
 */
package unnamed;

import android.os.Parcel;

public abstract class AdListenerStub extends AdsBinder implements IAdListener {
    public AdListenerStub() {
        super("com.google.android.gms.ads.internal.client.IAdListener");
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        // Code 3 runs no callback but still writes an empty success reply. Any code outside 1 to 9
        // returns false without writing a reply.
        switch (code) {
            case 1:
                onAdClicked();
                break;
            case 2:
                int errorCode = data.readInt();
                AdsParcels.enforceNoDataAvail(data);
                onAdFailedToLoad(errorCode);
                break;
            case 3:
                break;
            case 4:
                onAdClosed();
                break;
            case 5:
                onAdLoaded();
                break;
            case 6:
                onAdOpened();
                break;
            case 7:
                onAdImpression();
                break;
            case 8:
                AdConfig adConfig = (AdConfig) AdsParcels.createTypedObject(data, AdConfig.CREATOR);
                AdsParcels.enforceNoDataAvail(data);
                onAdFailedToLoadWithError(adConfig);
                break;
            case 9:
                onAdSwipeGestureClicked();
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
