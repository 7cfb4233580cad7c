/*
 * Client-side binder proxy for a session. notifyReady sends a freshly obtained parcel with no
 * added data as transaction code 1. reportEvent writes the ad config into the parcel and sends it
 * as code 2.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class SessionBinderProxy extends BinderProxy implements SessionBinder {
    public SessionBinderProxy(IBinder iBinder, String str, byte b) {
        super(iBinder, str, b);
    }

    @Override
    public final void notifyReady() {
        transact(obtainParcel(), 1);
    }

    @Override
    public final void reportEvent(AdConfig adConfig) {
        Parcel obtainParcel = obtainParcel();
        SessionEventWriter.writeEvent(obtainParcel, adConfig);
        transact(obtainParcel, 2);
    }
}
