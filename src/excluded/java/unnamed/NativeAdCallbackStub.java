/*
 * Binder stub that turns transactions received through onTransact into calls on the owner's
 * client. Code 1 delivers an ad mapper and reports a load, code 2 reports a failure with a
 * message, and code 3 reports an error carrying an AdConfig. Unknown codes return false and write
 * no reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class NativeAdCallbackStub extends BinderBase implements NativeAdCallback {
    public final NativeAdListener listener;
    public final NativeAdOwner owner;

    public NativeAdCallbackStub(NativeAdListener listener, NativeAdOwner owner) {
        super("com.google.android.gms.ads.internal.mediation.client.rtb.INativeCallback");
        this.listener = listener;
        this.owner = owner;
    }

    @Override
    public final void onError(AdConfig adConfig) {
        ((NativeAdClient) owner.client).onError(adConfig);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        NativeAdOwner adOwner = this.owner;

        switch (code) {
            case 1:
                IBinder iBinder = data.readStrongBinder();
                RemoteMetadataService mapper;
                // A null binder leaves the mapper null. Otherwise an implementation found locally
                // is used directly, and any other binder is wrapped in a RemoteMetadataStub.
                if (iBinder == null) {
                    mapper = null;
                } else {
                    IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper");
                    if (iInterface instanceof RemoteMetadataService) {
                        mapper = (RemoteMetadataService) iInterface;
                    } else {
                        mapper = new RemoteMetadataStub(iBinder);
                    }
                }

                ParcelUtils.enforceNoDataAvail(data);
                // The mapper is stored on the listener before onLoaded runs, so the mapper is
                // already in place when the client is notified.
                this.listener.adMapper = mapper;
                ((NativeAdClient) adOwner.client).onLoaded();
                break;

            case 2:
                String errorText = data.readString();
                ParcelUtils.enforceNoDataAvail(data);
                ((NativeAdClient) adOwner.client).onFailed(0, errorText);
                break;

            case 3:
                AdConfig errorConfig = (AdConfig) ParcelUtils.readTyped(data, AdConfig.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                onError(errorConfig);
                break;

            default:
                return false;
        }

        // Only handled codes reach this point, and each gets an empty success reply.
        reply.writeNoException();
        return true;
    }
}
