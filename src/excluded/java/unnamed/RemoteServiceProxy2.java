/*
 * Binder proxy that turns each interface call into a Parcel from F1, writes the arguments in call
 * order, and passes the parcel to e3 with a per-method code of 4, 5, 6 or 7. Requests go through
 * ParcelCodec.writeParcelable and callbacks through writeCallback. The request or name always
 * comes first and the callback second, so the receiving side must read them in that order.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class RemoteServiceProxy2 extends xrd implements RemoteServiceInterface2 {
    /**
     * Binder, descriptor and kind go unchanged to the xrd superclass.
     */
    public RemoteServiceProxy2(IBinder binder, String descriptor, byte kind) {
        super(binder, descriptor, kind);
    }

    @Override // unnamed.RemoteServiceInterface2
    public final void registerListener(RemoteRequest request, RemoteCallback callback) {
        Parcel parcel = F1();
        ParcelCodec.writeParcelable(parcel, request);
        ParcelCodec.writeCallback(parcel, callback);
        e3(parcel, 6);
    }

    @Override // unnamed.RemoteServiceInterface2
    public final void requestByName(String name, RemoteCallback callback) {
        Parcel parcel = F1();
        // The name is written as a plain string, unlike the other methods, which write a
        // parcelable request.
        parcel.writeString(name);
        ParcelCodec.writeCallback(parcel, callback);
        e3(parcel, 7);
    }

    @Override // unnamed.RemoteServiceInterface2
    public final void fetchPayload(RemoteRequest request, RemoteCallback callback) {
        Parcel parcel = F1();
        ParcelCodec.writeParcelable(parcel, request);
        ParcelCodec.writeCallback(parcel, callback);
        e3(parcel, 4);
    }

    @Override // unnamed.RemoteServiceInterface2
    public final void fetchStatus(RemoteRequest request, RemoteCallback callback) {
        Parcel parcel = F1();
        ParcelCodec.writeParcelable(parcel, request);
        ParcelCodec.writeCallback(parcel, callback);
        e3(parcel, 5);
    }
}
