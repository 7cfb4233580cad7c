/*
 * Wraps a remote IBinder as a proxy for the correlation-ID provider interface named in the
 * superclass call.
 */
package unnamed;

import android.os.IBinder;

public final class CorrelationIdProviderProxy extends BinderProxy {
    public CorrelationIdProviderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.ICorrelationIdProvider", (byte) 3);
    }
}
