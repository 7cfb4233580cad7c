package unnamed

import android.net.ConnectivityManager

/** Gives the system's connectivity manager (AppServiceHelper reads the active network's transport for request parameters). Handed in. */
interface NetworkHelper {
    val connectivityManager: ConnectivityManager
}
