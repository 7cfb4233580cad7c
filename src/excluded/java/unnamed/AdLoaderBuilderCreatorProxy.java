/*
 * Wraps an IBinder in a binder proxy for the IAdLoaderBuilderCreator interface descriptor, with
 * byte tag 3.
 */
package unnamed;

import android.os.IBinder;

public final class AdLoaderBuilderCreatorProxy extends BinderProxyBase {
    public AdLoaderBuilderCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator", (byte) 3);
    }
}
