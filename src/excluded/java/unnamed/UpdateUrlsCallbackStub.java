/*
 * Binder stub base for the update-URLs callback. asInterface returns null for a null binder. It
 * returns the local object directly when the binder's local interface is a UrlsUpdateCallback.
 * Otherwise it wraps the binder in a RemoteBinderProxy built with the same descriptor string.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class UpdateUrlsCallbackStub extends BaseBinderStub implements UrlsUpdateCallback {
    public static UrlsUpdateCallback asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.query.IUpdateUrlsCallback");
        if (queryLocalInterface instanceof UrlsUpdateCallback) {
            return (UrlsUpdateCallback) queryLocalInterface;
        }
        return new RemoteBinderProxy(iBinder, "com.google.android.gms.ads.internal.query.IUpdateUrlsCallback", (byte) 3);
    }

    protected UpdateUrlsCallbackStub() {
        super(null);
    }
}
