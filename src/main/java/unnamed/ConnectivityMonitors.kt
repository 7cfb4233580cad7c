package unnamed

import android.content.Context
import android.net.ConnectivityManager

object ConnectivityMonitors {
    class Monitor(val manager: ConnectivityManager?) {
        val isConnected: Boolean
            get() = manager?.activeNetworkInfo?.isConnected == true
    }

    @JvmStatic fun from(context: Context) = Monitor(context.getSystemService(ConnectivityManager::class.java))
}
