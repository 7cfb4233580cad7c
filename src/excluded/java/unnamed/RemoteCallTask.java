/*
 * Sends one call over a remote binder by packing a request key, a result key and a bundle into a
 * parcel, with the transaction chosen by the mode byte. The owning host supplies the binder when
 * the task runs, so execute must only run after the host's service is set. The null check stops a
 * missing binder before any parcel is obtained.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteCallTask extends RemoteTask {
    // Selects which remote transaction is sent.
    public final byte mode;
    public final RemoteHost owner;
    public final String key;
    public final String resultKey;
    public final Bundle extras;

    public RemoteCallTask(RemoteHost remoteHost, String key, String str, Bundle bundle, byte mode) {
        super(remoteHost, true);

        this.mode = mode;

        this.owner = remoteHost;
        this.key = key;
        this.resultKey = str;
        this.extras = bundle;
    }

    @Override
    public final void execute() throws RemoteException {
        // Mode 0 sends transaction code 9 with just the two strings and the bundle. Any other mode
        // value sends code 2 and appends two int 1 values plus the inherited timestamp.
        switch (mode) {
            case 0: {
                BinderHandle binder = this.owner.service;
                NullChecks.checkNotNull(binder);
                String requestKey = this.key;
                String resultKey = this.resultKey;
                Bundle result = this.extras;
                ParcelTransactor handle = (ParcelTransactor) binder;
                Parcel data = handle.obtainData();
                data.writeString(requestKey);
                data.writeString(resultKey);
                BundleWriter.write(data, result);
                handle.transact(data, 9);
                return;
            }
            default: {
                long senderId = this.timestamp;

                BinderHandle binder = this.owner.service;
                NullChecks.checkNotNull(binder);
                String requestKey = this.key;
                String resultKey = this.resultKey;
                Bundle result = this.extras;
                ParcelTransactor handle = (ParcelTransactor) binder;
                Parcel data = handle.obtainData();
                data.writeString(requestKey);
                data.writeString(resultKey);
                BundleWriter.write(data, result);
                // Parcel fields are read back in the order they were written, so these trailing
                // values must stay after the bundle and in this order.
                data.writeInt(1);
                data.writeInt(1);
                data.writeLong(senderId);
                handle.transact(data, 2);
                return;
            }
        }
    }
}
