/*
 * Sends a name and the inherited timestamp to the host's bound service as one parcel transaction.
 * The kind byte only chooses the transaction code: 23 for kind 0, and 24 for any other kind. The
 * service handle is checked for null before the call, and a RemoteException from the transaction
 * propagates out of execute.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public final class ParcelWriteTask extends RemoteTask {
    public final byte kind;
    public final String name;
    public final RemoteHost host;

    public ParcelWriteTask(RemoteHost host, String name, byte kind) {
        super(host, true);
        this.kind = kind;
        this.host = host;
        this.name = name;
    }

    @Override
    public final void execute() throws RemoteException {
        switch (this.kind) {
            case 0:
                BinderHandle binder = this.host.service;
                Preconditions2.checkNotNull(binder);
                String name = this.name;
                long timestamp = this.timestamp;
                ParcelTransactor transactor = (ParcelTransactor)binder;
                Parcel parcel = transactor.obtainParcel();
                // The string is written before the long, so the receiving side must read them in
                // that order.
                parcel.writeString(name);
                parcel.writeLong(timestamp);
                transactor.transact(parcel, 23);
                return;
            default:
                binder = this.host.service;
                Preconditions2.checkNotNull(binder);
                name = this.name;
                timestamp = this.timestamp;
                transactor = (ParcelTransactor)binder;
                parcel = transactor.obtainParcel();
                parcel.writeString(name);
                parcel.writeLong(timestamp);
                transactor.transact(parcel, 24);
        }
    }
}
