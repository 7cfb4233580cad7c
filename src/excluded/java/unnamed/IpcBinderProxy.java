/*
 * A binder proxy that passes its delegate binder, interface token and byte argument straight to
 * its base class.
 */
package unnamed;

import android.os.IBinder;

public final class IpcBinderProxy extends BinderProxyBase {
    public IpcBinderProxy(IBinder delegate, String interfaceToken, byte dummy) {
        super(delegate, interfaceToken, dummy);
    }
}
