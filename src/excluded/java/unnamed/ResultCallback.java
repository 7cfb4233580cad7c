/*
 * Abstract callback base that stores a byte kind and offers a default no-op onProgress.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class ResultCallback {
    public final byte kind;

    public ResultCallback(int kind) {
        // The int is narrowed to a byte, so 300 is stored as 44.
        this.kind = (byte) kind;
    }

    public static Status toStatus(RemoteException ex) {
        String message = ex.getClass().getSimpleName() + ": " + ex.getLocalizedMessage();
        // Wraps the exception as status code 19 with the message "SimpleName: localized message".
        return new Status(19, message, null, null);
    }

    public void onProgress(TypeDispatcher adapter, boolean forward) {}
    public abstract void onResult(Status status);
    public abstract void onFailure(Exception ex);
    public abstract void dispatch(ServiceRequest adapter) throws DeadObjectException;
}
