/*
 * Wraps the system ConnectivityManager so callers can check whether the device is connected or
 * register network callbacks.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager

object ConnectivityMonitors {
    class Monitor(val manager: ConnectivityManager?) {
        /**
         * False when there is no manager, no active network, or that network is not connected.
         */
        val isConnected: Boolean
            get() = manager?.activeNetworkInfo?.isConnected == true

        /** Registers a network callback for the networks the request matches (ConfigurableHelper kind 16). */
        fun register(callback: ConnectivityManager.NetworkCallback, request: android.net.NetworkRequest) {
            manager?.registerNetworkCallback(request, callback)
        }
    }

    /**
     * The system service may be null; the Monitor then reports not connected, and register does
     * nothing.
     */
    @JvmStatic fun from(context: Context) = Monitor(context.getSystemService(ConnectivityManager::class.java))
}
