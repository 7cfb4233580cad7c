/*
 * Receives incoming binder transactions and passes result codes with their Bundles to a
 * BundleCallback.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class CallbackBinder extends Binder implements IBundleCallback {
    public static final int DEFAULT_CODE;
    public final BundleCallback callback;

    static {
        DEFAULT_CODE = 0;
    }

    public CallbackBinder(BundleCallback bundleCallback) {
        this.callback = bundleCallback;
        // Registering itself under DESCRIPTOR lets a same-process lookup of that descriptor return
        // this object directly.
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        String str = IBundleCallback.DESCRIPTOR;
        // Codes 1 through 16777215 must start with the interface token; a mismatched token makes
        // enforceInterface throw before any data is read.
        if (1 <= i && i < 16777216) {
            parcel.enforceInterface(str);
        }
        // This code is answered with the descriptor string alone, with no exception header.
        if (i == 1598968902) {
            parcel2.writeString(str);
            return true;
        } else if (i == 16777215) {
            parcel2.writeNoException();
            parcel2.writeInt(1);
            return true;
        } else if (i != 1) {
            return super.onTransact(i, parcel, parcel2, i2);
        } else {
            // The int and then the Bundle must be read in the order the caller wrote them; the
            // Bundle may be null.
            int readInt = parcel.readInt();
            Bundle bundle = (Bundle) parcel.readTypedObject(Bundle.CREATOR);
            this.callback.onResult(readInt, bundle);
            return true;
        }
    }
}
