/*
 * Binder proxy that sends a getService call to a remote IGmsServiceBroker. It writes the interface
 * token, the callbacks binder, the int 1 and the request written by crf.a into one parcel. It then
 * makes a blocking transaction with code 46.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class GmsServiceBrokerProxy implements IInterface {
    public final IBinder remote;

    public GmsServiceBrokerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final void getService(q2f callbacks, rt4 request) {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
                data.writeStrongBinder(callbacks);
                data.writeInt(1);
                crf.a(request, data, 0);
                this.remote.transact(46, data, reply, 0);
                // readException rethrows any exception the remote side wrote into the reply, and
                // the finally block recycles both parcels whatever happens.
                reply.readException();
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable thrown) {
            // Any throwable leaves unwrapped, including RemoteException from transact.
            throw rethrow(thrown);
        }
    }

    // passes checked exceptions on without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
