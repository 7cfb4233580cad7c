/*
 * Keeps the system ConnectivityManager together with an EventReporter. Its static getNetworkType
 * classifies the active network as NOT_CONNECTED, WIFI or MOBILE.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import io.reactivex.Observable;
import io.reactivex.observables.ConnectableObservable;
import io.reactivex.schedulers.Schedulers;

public final class NetworkMonitor {
    public final ConnectivityManager connectivityManager;

    // Written: the auth toolkit's monitor as the build makes it (AuthToolkitUtils: the application and
    // the toolkit's event reporter, which the connectivity receiver logs its failures to).
    public final EventReporter logger;

    public NetworkMonitor(Context context, EventReporter logger) {
        this.logger = logger;
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * The active NetworkInfo is wrapped into a state object, a connected state is mapped by its
     * type, and the result is unwrapped. Only TYPE_WIFI counts as WIFI, so any other connected
     * type, such as Ethernet, is reported as MOBILE.
     */
    public static NetworkType2 getNetworkType(ConnectivityManager manager) {
        Object result;
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        NetworkInfoState state = NullableWrapper.wrap(networkInfo);

        // A no-network state passes through unchanged and becomes NOT_CONNECTED in the second
        // step.
        if (state instanceof NoNetworkState) {
            result = state;
        } else if (state instanceof NetworkConnectedState) {
            NetworkInfo info = (NetworkInfo) ((NetworkConnectedState) state).value;
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                result = new NetworkConnectedState(NetworkType2.WIFI);
            } else {
                result = new NetworkConnectedState(NetworkType2.MOBILE);
            }
        } else {
            // Any state that is neither kind goes to WhenBranches.throwUnsupported.
            WhenBranches.throwUnsupported();
            return null;
        }

        if (result instanceof NoNetworkState) {
            return NetworkType2.NOT_CONNECTED;
        } else if (result instanceof NetworkConnectedState) {
            return (NetworkType2) ((NetworkConnectedState) result).value;
        } else {
            WhenBranches.throwUnsupported();
            return null;
        }
    }
}
