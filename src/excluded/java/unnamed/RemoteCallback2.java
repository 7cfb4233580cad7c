/*
 * Remote task that sends a name, a value, a conditional flag and a callback to the client's
 * service in one binder transaction, and reports failure by delivering null to the callback.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteCallback2 extends RemoteTask {
    public final RemoteHost client;
    public final String name;
    public final String value;
    public final boolean conditional;
    public final RemoteCallback callback;

    public RemoteCallback2(
            RemoteHost client,
            String name,
            String value,
            boolean conditional,
            RemoteCallback callback
    ) {
        super(client, true);
        this.client = client;
        this.name = name;
        this.value = value;
        this.conditional = conditional;
        this.callback = callback;
    }

    @Override
    public final void execute() throws RemoteException {
        RemoteInterface service = client.service;
        // The service is checked with Preconditions2.checkNotNull before any parcel is obtained.
        Preconditions2.checkNotNull(service);
        String name = this.name;
        String value = this.value;
        int flag = conditional ? 1 : 0;
        RemoteCallback d = callback;

        ParcelTransactor t = (ParcelTransactor) service;
        Parcel data = t.obtainParcel();
        // The receiving side must read in the order written here: two strings, then the flag as an
        // int (1 when conditional, 0 otherwise), then the callback. The number 5 is the
        // transaction code passed to transact.
        data.writeString(name);
        data.writeString(value);
        int defaultFlags = BinderUtils.DEFAULT_FLAGS;
        data.writeInt(flag);
        BinderUtils.writeCallback(data, d);
        t.transact(data, 5);
    }

    @Override
    public final void notifyFailure() {
        callback.onEvent(null);
    }
}
