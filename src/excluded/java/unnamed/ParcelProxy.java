/*
 * Client-side binder proxy that marshals calls into parcels. Each send method writes the interface
 * token, one parcelable argument and the callback binder, then transacts with a fixed code.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class ParcelProxy extends BinderProxyBase implements RemoteService {
    @Override
    public final void sendRequest(RequestParcel parcelA, RemoteCallback listener) {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        ParcelHelper.writeParcelable(obtainAndWriteInterfaceToken, parcelA);
        ParcelHelper.writeStrongInterface(obtainAndWriteInterfaceToken, listener);
        // Transaction code 1 carries a RequestParcel; the receiving side must read the parcelable
        // and then the callback in this same order.
        transact(obtainAndWriteInterfaceToken, 1);
    }

    @Override
    public final void sendPayload(PayloadParcel parcel, RemoteCallback listener) {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        ParcelHelper.writeParcelable(obtainAndWriteInterfaceToken, parcel);
        ParcelHelper.writeStrongInterface(obtainAndWriteInterfaceToken, listener);
        // Code 3 carries a PayloadParcel with the same layout as code 1.
        transact(obtainAndWriteInterfaceToken, 3);
    }

    public ParcelProxy(IBinder binder, String descriptor, byte marker) {
        super(binder, descriptor, marker);
    }
}
