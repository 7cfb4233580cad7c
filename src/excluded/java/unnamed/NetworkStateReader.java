/*
 * Reads connectivity, validation, metering and roaming from a ConnectivityManager into one
 * NetworkState, passing the caller's metered flag through unchanged. A nested try limits a
 * SecurityException from the capabilities lookup to leaving validated false, while the outer catch
 * turns a SecurityException from the other calls into a fixed fallback state.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

public abstract class NetworkStateReader
{
    public static final String TAG;
    
    static {
        TAG = LogHelper.tag("NetworkStateTracker");
    }

    public static final NetworkState getNetworkState(ConnectivityManager cm, boolean metered) {
        boolean connected = false;
        NetworkCapabilities nc;
        try {
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            // Connected only when an active network exists and reports being connected; a null
            // network gives false.
            connected = activeNetwork != null && activeNetwork.isConnected();
            boolean validated = false;
            try {
                nc = cm.getNetworkCapabilities(cm.getActiveNetwork());
                if (nc != null) {
                    // validated becomes true only if capabilities exist and include capability 16;
                    // otherwise it stays false.
                    validated = nc.hasCapability(16);
                }
            } catch (SecurityException ex) {
                LogHelper.get().debug(TAG, "Unable to validate active network", ex);
            }

            // Arguments in order: connected, validated, the manager's metered flag, true only when
            // an active network exists and is not roaming, and the caller's flag.
            return new NetworkState(
                    connected,
                    validated,
                    cm.isActiveNetworkMetered(),
                    activeNetwork != null && !activeNetwork.isRoaming(),
                    metered
            );
        } catch (SecurityException e) {
            LogHelper.get().debug(TAG, "Unable to get active network state", e);
            // Fallback reports not connected, not validated and not metered, with the fourth value
            // true, still echoing the caller's flag.
            return new NetworkState(false, false, false, true, metered);
        }
    }
}
