/*
 * Wraps an IBinder so that it can be passed where an IInterface is expected; asBinder hands back
 * the wrapped binder itself.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderProxy implements BinderInterface, IInterface {

    public final IBinder binder;

    public BinderProxy(IBinder binder) {

        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
