/*
 * Receives overlay status callbacks over Binder for the listener interface named in the
 * constructor. Each incoming Bundle becomes an OverlayStatus for the wrapped listener. On one
 * status code, the listener also asks the service's launcher to run a task on the main thread.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

public final class OverlayServiceListener extends BinderStub
{
    public final OverlayService serviceRef;
    public final ObjectWrapper listener;
    
    @Override
    public final boolean onTransact(final int n, final Parcel parcel, final Parcel parcel2) {
        // Only transaction code 1 is handled; any other code returns false and is reported as not
        // handled.
        if (n != 1) {
            return false;
        }
        final int defaultStatusCode = 8150;
        final Bundle bundle = (Bundle)ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
        ParcelHelper.enforceNoDataAvail(parcel);
        // A Bundle without statusCode yields 8150, and a missing sessionToken becomes null.
        final int statusCode = bundle.getInt("statusCode", defaultStatusCode);
        final String string = bundle.getString("sessionToken");
        String sessionToken;
        if (string == null) {
            sessionToken = null;
        }
        else {
            sessionToken = string;
        }
        final OverlayStatus overlayStatus = new OverlayStatus(statusCode, sessionToken);
        this.listener.handleOverlayEvent(overlayStatus);
        // Status 8157 with a launcher present logs an unbind message and posts a DelayedTask.
        // Without a launcher, nothing further happens.
        if (statusCode == 8157) {
            final AdOverlayLauncher launcher = this.serviceRef.launcher;
            if (launcher != null) {
                OverlayService.LOGGER.info("unbind LMD display overlay service");
                launcher.runOnMainThread(new DelayedTask(launcher, (byte)27));
            }
        }
        return true;
    }
    
    public OverlayServiceListener(final OverlayService serviceRef, final ObjectWrapper listener) {
        super("com.google.android.play.core.lmd.protocol.ILmdOverlayServiceListener");
        this.serviceRef = serviceRef;
        this.listener = listener;
    }
}
