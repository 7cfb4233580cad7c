/*
 * Client for the app set Play service, built on PlayServiceClient, which receives through these
 * overrides the binder interface name, the start action, the minimum service APK version, the
 * feature set and the account and Play services flags. asInterface turns the bound IBinder into
 * the BinderHolder the client calls through.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class AppSetServiceClient extends PlayServiceClient {
    @Override
    public final IInterface asInterface(IBinder iBinder) {
        // A null binder gives null rather than a wrapper.
        if (iBinder == null) {
            return null;
        }
        // queryLocalInterface gives the in-process object when the service lives in this process,
        // so an existing BinderHolder is reused and any other binder is wrapped in a new one.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.appset.internal.IAppSetService");
        if (queryLocalInterface instanceof BinderHolder) {
            return (BinderHolder) queryLocalInterface;
        }
        return new BinderHolder(iBinder);
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.appset.internal.IAppSetService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.appset.service.START";
    }

    @Override
    public final int getMinApkVersion() {
        return 212800000;
    }

    @Override
    public final ApiFeature[] getFeatures() {
        return ApiFeatureSets.APP_SET;
    }

    @Override
    public final boolean requiresPlayServices() {
        return true;
    }

    @Override
    public final boolean isAccountScoped() {
        return true;
    }

    public AppSetServiceClient(Context context, Looper looper, int i, ClientConfig clientConfig, ConnectedListener connectedListener, ConnectionFailedListener connectionFailedListener) {
        super(context, looper, i, clientConfig, connectedListener, connectionFailedListener);
    }
}
