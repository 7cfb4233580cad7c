/*
 * Receives streamed-response callbacks over Binder and completes a pending future with the result.
 * onTransact decodes call codes 1 to 3, reads their typed arguments from the parcel and dispatches
 * them to onStream, onError or onStreamWithMetadata. Each handler then settles the SignalFuture
 * held in mCallbacks.mCallbacks. A stream is wrapped in a StreamedResponse that reads from the
 * received file descriptor, and an error becomes a CodedException2 carrying the remote code and
 * message.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;

public final class StreamingResponseStub extends RemoteStub implements StreamListener {
    public final AdServiceConnection mCallbacks;

    public StreamingResponseStub(AdServiceConnection callbacks) {
        // The base class receives the interface descriptor string this listener answers to.
        super("com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
        mCallbacks = callbacks;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        ErrorInfo errorInfo;
        switch (code) {
            case 1:
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) ParcelHelper.readTyped(data, ParcelFileDescriptor.CREATOR);
                // Arguments are read in the order the caller wrote them, and enforceNoDataAvail
                // then checks that no unread data is left in the parcel before the handler runs.
                ParcelHelper.enforceNoDataAvail(data);
                onStream(parcelFileDescriptor);
                break;
            case 2:
                errorInfo = (ErrorInfo) ParcelHelper.readTyped(data, ErrorInfo.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                onError(errorInfo);
                break;
            case 3:
                ParcelFileDescriptor parcelFileDescriptor2 = (ParcelFileDescriptor) ParcelHelper.readTyped(data, ParcelFileDescriptor.CREATOR);
                StreamMetadata streamMetadata = (StreamMetadata) ParcelHelper.readTyped(data, StreamMetadata.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                onStreamWithMetadata(parcelFileDescriptor2, streamMetadata);
                break;
            // Unknown codes return false without writing a reply, which leaves them unhandled by
            // this stub.
            default:
                return false;
        }
        // Only the three handled codes reach this point, and writeNoException marks the reply as
        // successful before true is returned.
        reply.writeNoException();
        return true;
    }

    @Override
    public final void onStream(ParcelFileDescriptor parcelFileDescriptor) {
        // AutoCloseInputStream closes the descriptor when the stream is closed, so ownership of
        // the descriptor passes to whoever consumes the response, which also carries
        // mCallbacks.mRemote.
        StreamedResponse streamedResponse = new StreamedResponse(new ParcelFileDescriptor.AutoCloseInputStream(
        parcelFileDescriptor),
                mCallbacks.mRemote);
        mCallbacks.mCallbacks.set(streamedResponse);
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        SignalFuture signalFuture = mCallbacks.mCallbacks;
        // A null errorInfo throws NullPointerException here, before setException is called on the
        // future.
        errorInfo.getClass();

        signalFuture.setException(new CodedException2(errorInfo.code, errorInfo.message));
    }

    @Override
    public final void onStreamWithMetadata(ParcelFileDescriptor parcelFileDescriptor, StreamMetadata streamMetadata) {
        // Unlike onStream, this variant pairs the stream with the received metadata instead of
        // mCallbacks.mRemote.
        StreamedResponse streamedResponse = new StreamedResponse(new ParcelFileDescriptor.AutoCloseInputStream(
        parcelFileDescriptor), streamMetadata);
        mCallbacks.mCallbacks.set(streamedResponse);
    }
}
