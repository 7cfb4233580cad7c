/*
 * A pv4 service client for the client telemetry service. It reports the interface descriptor and
 * the start action that identify the remote service, and wraps the binder it receives in an ntd.
 * It also supplies an empty Bundle and the feature list pz2.q.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class TelemetryServiceClient extends pv4 {
    public final d3c clientConfig;

    public TelemetryServiceClient(Context context, Looper looper, ht1 settings, d3c options, lsd callbacks, lsd failureListener) {
        super(context, looper, 270, settings, callbacks, failureListener);
        this.clientConfig = options;
    }

    @Override
    public final IInterface b(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // A binder in the same process may already expose an ntd, which is returned directly.
        // Otherwise a new ntd is built around the raw binder using the same descriptor.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        if (queryLocalInterface instanceof ntd) {
            return (ntd) queryLocalInterface;
        }
        return new ntd(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService", (byte) 0);
    }

    @Override
    public final b34[] f() {
        return pz2.q;
    }

    @Override
    public final Bundle h() {
        d3c config = this.clientConfig;
        // clientConfig is only null-checked; none of its data goes into the Bundle.
        config.getClass();
        return new Bundle();
    }

    @Override
    public final int i() {
        return 203400000;
    }

    @Override
    public final String m() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String n() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean o() {
        return true;
    }
}
