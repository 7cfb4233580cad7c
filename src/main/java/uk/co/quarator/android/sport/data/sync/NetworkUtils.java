package uk.co.quarator.android.sport.data.sync;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import uk.co.quarator.android.sport.connectivity.ConnectivityChecker;
import uk.co.quarator.android.sport.feature.ServiceLocator;
import uk.co.quarator.android.sport.feature.push.PushFeature;
import uk.co.quarator.android.sport.status.NetworkStatus;
import uk.co.quarator.android.sport.status.ViewStatus;

/**
 * The screens' status as the network gives it, and its refresh.
 */
public final class NetworkUtils {
    private NetworkUtils() {
    }

    /** Available with a connection; NO_NETWORK without one. */
    public static ViewStatus getStatus(Context context) {
        boolean connected = new ConnectivityChecker(context).isConnected();
        return new ViewStatus(connected ? NetworkStatus.CONNECTED : NetworkStatus.NO_NETWORK);
    }

    public static boolean isOffline(Context context) {
        return !new ConnectivityChecker(context).isConnected();
    }

    /** Reads the status again and hands it, on the main thread, to the screens listening to the push feature. */
    public static void refresh(final Context context) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ((PushFeature) ServiceLocator.get("push")).updateStatus(getStatus(context));
            }
        });
    }
}
