package unnamed

import android.net.ConnectivityManager
import android.net.Network

/**
 * The network callback of a ConfigurableHelper (kind 16): each change of connectivity is handed to
 * the helper's listeners (its owner list) as connected or not.
 */
class ChangeListener(
    @JvmField val helper: ConfigurableHelper,
    @JvmField val kind: Byte,
) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        notifyListeners(true)
    }

    override fun onLost(network: Network) {
        notifyListeners(false)
    }

    private fun notifyListeners(connected: Boolean) {
        for (listener in helper.owner as List<*>) {
            (listener as Function1<Boolean, *>).invoke(connected)
        }
    }
}
