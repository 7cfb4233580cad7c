/*
 * On release, makes one remote call through the proxy, transacting code 1 with a request the proxy
 * obtains, but only when the owner currently has a remoteListener. A nonzero mode treats owner as
 * RemoteListenerSlot and proxy as ListenerSlotProxy, while mode zero uses RemoteListenerHost and
 * ListenerHostProxy, so a mismatched pair fails with ClassCastException.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteCallRunnable implements Releasable3 {
    public final byte mode;
    public final RemoteProxy proxy;
    public final ListenerOwnerBase owner;

    public RemoteCallRunnable(ListenerOwnerBase owner, RemoteProxy proxy, byte mode) {
        this.mode = mode;
        this.proxy = proxy;
        this.owner = owner;
    }

    @Override
    public final void release() {
        if (this.mode != 0) {
            if (((RemoteListenerSlot) this.owner).remoteListener != null) {
                try {
                    // Lets the catch below compile; the transaction may throw RemoteException undeclared.
                    if (false) {
                        throw (RemoteException) null;
                    }
                    RemoteProxy slotProxy = (ListenerSlotProxy) this.proxy;
                    slotProxy.transact(slotProxy.obtainRequest(), 1);
                } catch (RemoteException e) {
                    // A RemoteException is logged together with the exception and swallowed, so
                    // release never propagates it.
                    AdLog.logException("#007 Could not call remote method.", e);
                }
            }
            return;
        }
        if (((RemoteListenerHost) this.owner).remoteListener != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                RemoteProxy hostProxy = (ListenerHostProxy) this.proxy;
                hostProxy.transact(hostProxy.obtainRequest(), 1);
            } catch (RemoteException e2) {
                AdLog.logException("#007 Could not call remote method.", e2);
            }
        }
    }
}
