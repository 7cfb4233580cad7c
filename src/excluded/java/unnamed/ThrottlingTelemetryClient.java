/*
 * Google Play services client for the client-throttling telemetry service. The descriptor and
 * start-action strings identify the service, and createInterface turns the returned binder into a
 * proxy. Telemetry is reported as always enabled, and a fixed minimum version is exposed to the
 * base class.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class ThrottlingTelemetryClient extends ServiceClient {
    @Override
    public final IInterface createInterface(IBinder iBinder) {
        // A null binder means there is nothing to wrap, so no interface is returned.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientThrottlingTelemetryService");
        // An existing local ThrottlingTelemetryProxy for this descriptor is reused. Otherwise a
        // new proxy is built around the binder with the same descriptor.
        return queryLocalInterface instanceof ThrottlingTelemetryProxy ? queryLocalInterface : new ThrottlingTelemetryProxy(iBinder, "com.google.android.gms.common.internal.service.IClientThrottlingTelemetryService", (byte) 0);
    }

    @Override
    public final Feature[] getApiFeatures() {
        // The feature list is the shared EventText.features array.
        return EventText.features;
    }

    @Override
    public final int getMinApkVersion() {
        return 253600000;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientThrottlingTelemetryService";
    }

    @Override
    public final String getStartAction() {
        return "com.google.android.gms.common.telemetry.throttling.service.START";
    }

    @Override
    public final boolean isTelemetryEnabled() {
        return true;
    }

    public ThrottlingTelemetryClient(Context context, Looper looper, int i, ClientSettings clientSettings, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        super(context, looper, i, clientSettings, connectionCallbacks, connectionFailedListener);
    }
}
