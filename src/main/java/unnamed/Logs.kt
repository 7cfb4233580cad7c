package unnamed

import android.util.Log

/** The app's error log (AppServiceHelper logs a URL that failed to load). */
object Logs {
    @JvmStatic
    fun logError(message: String) {
        Log.e("SportApp", message)
    }
}
