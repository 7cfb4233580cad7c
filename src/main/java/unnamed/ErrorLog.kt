package unnamed

import android.util.Log

/** Logs an error message of the app's helpers to the Android log. */
object ErrorLog {
    private const val TAG = "ErrorLog"

    @JvmStatic
    fun error(message: String) {
        Log.e(TAG, message)
    }
}
