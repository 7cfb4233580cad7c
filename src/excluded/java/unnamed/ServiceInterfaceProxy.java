/*
 * Binder proxy implementing IInterface that passes the remote binder, descriptor and kind straight
 * to BinderProxyBase.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class ServiceInterfaceProxy extends BinderProxyBase implements IInterface {

    public ServiceInterfaceProxy(IBinder remote, String interfaceDescriptor, byte kind) {
        super(remote, interfaceDescriptor, kind);
    }

}
