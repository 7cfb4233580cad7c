package unnamed

import android.net.ConnectivityManager
import android.net.Network

/**
 * The network callback of a ConfigurableHelper (kind 16): a network coming or going is handed to
 * the helper's connectivity step (CallbackDispatcher flag 3), which resolves the helper when
 * connected, closes it and notifies its callbacks. How the first commit wired the two is not
 * shown; this is the plainest join.
 */
class ChangeListener(
    @JvmField val helper: ConfigurableHelper,
    @JvmField val kind: Byte,
) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        CallbackDispatcher(helper, 3.toByte()).invoke(true)
    }

    override fun onLost(network: Network) {
        CallbackDispatcher(helper, 3.toByte()).invoke(false)
    }
}
