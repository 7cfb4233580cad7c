/*
 * Wraps a binder as a client proxy for the ad overlay creator interface descriptor.
 */
package unnamed;

import android.os.IBinder;

public final class AdOverlayCreatorProxy extends BinderProxyBase implements OverlayCreator {
    public AdOverlayCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator", (byte) 3);
    }
}
