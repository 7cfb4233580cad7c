package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.util.Log

/**
 * The auth toolkit's network monitor (AuthToolkitUtils builds it from the application and the
 * toolkit's event reporter): it holds the system ConnectivityManager, whose active network the
 * connectivity subscriber (TaggedDispatcher kind 17) and the connectivity receiver read through
 * [getNetworkType], and the reporter that receiver logs its failures to.
 *
 * src/excluded/java/unnamed/NetworkMonitor.java is the Welredor SDK's monitor of the same role
 * (another constructor; its own callers are the SDK's component factories); its network types are
 * the values of [NetworkType2].
 */
class NetworkMonitor(context: Context, @JvmField val logger: EventReporter) {

    @JvmField
    val connectivityManager: ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    companion object {
        /** No active network gives NOT_CONNECTED, Wi-Fi gives WIFI, every other type MOBILE. */
        @JvmStatic
        @Suppress("DEPRECATION")
        fun getNetworkType(manager: ConnectivityManager): NetworkType2 {
            val info = manager.activeNetworkInfo ?: return NetworkType2.NOT_CONNECTED
            return if (info.type == ConnectivityManager.TYPE_WIFI) NetworkType2.WIFI else NetworkType2.MOBILE
        }
    }
}
