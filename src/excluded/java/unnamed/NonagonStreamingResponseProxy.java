/*
 * Binder proxy that turns listener calls into remote transactions. Each method takes a new parcel
 * from the base class, writes its arguments in order with ParcelWriter and sends the parcel with a
 * fixed code. The codes are 1 for a descriptor alone, 2 for metadata, and 3 for a descriptor with
 * response info.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;

public final class NonagonStreamingResponseProxy extends BinderProxyBase implements NonagonStreamingResponseListener {
    public NonagonStreamingResponseProxy(IBinder binder) {
        // The descriptor string and the byte are passed unchanged to the base class.
        super(binder, "com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener", (byte) 3);
    }

    @Override
    public final void onStreamingResponse(ParcelFileDescriptor parcelFileDescriptor, StreamingResponseInfo responseInfo) {
        Parcel parcel = createParcel();
        // The descriptor is written before the info, and the receiving side has to read them in
        // the same order.
        ParcelWriter.write(parcel, parcelFileDescriptor);
        ParcelWriter.write(parcel, responseInfo);
        sendTransaction(parcel, 3);
    }

    @Override
    public final void onDescriptorReceived(ParcelFileDescriptor parcelFileDescriptor) {
        Parcel parcel = createParcel();
        ParcelWriter.write(parcel, parcelFileDescriptor);
        sendTransaction(parcel, 1);
    }

    @Override
    public final void onMetadataReceived(ResponseMetadata metadata) {
        Parcel parcel = createParcel();
        ParcelWriter.write(parcel, metadata);
        sendTransaction(parcel, 2);
    }
}
