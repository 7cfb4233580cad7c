package unnamed

import android.net.ConnectivityManager
import android.net.Network

/**
 * The default-network callback the connectivity monitor registers (ComponentHub.forConnectivity,
 * kind 3): the monitor's holder keeps the network now available and is cleared when that network
 * is lost (the monitor's holder is what a failed registration clears). Nothing in the tree reads
 * the monitor further.
 */
class NetworkCallbackAdapter(private val monitor: ComponentHub, private val kind: Byte) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        synchronized(ComponentHub::class.java) {
            monitor.holder = network
        }
    }

    override fun onLost(network: Network) {
        synchronized(ComponentHub::class.java) {
            if (monitor.holder == network) {
                monitor.holder = null
            }
        }
    }
}
