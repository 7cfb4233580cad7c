/*
 * Types a BinderProxy as a RemoteInterface, passing every constructor argument unchanged.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteBinderProxy extends BinderProxy implements RemoteInterface {
    public RemoteBinderProxy(IBinder iBinder, String str, byte b) {
        super(iBinder, str, b);
    }
}
