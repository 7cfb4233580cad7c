/*
 * Sends debug messages to logcat under one fixed tag, through a single shared instance.
 */
package unnamed

import android.util.Log

/** The web views' log. */
class WebLogger {
    fun log(message: String) {
        Log.d(TAG, message)
    }

    companion object {
        private const val TAG = "WebLogger"

        @JvmField
        val instance = WebLogger()
    }
}
