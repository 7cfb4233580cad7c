package unnamed

import android.util.Log

/** The analytics library's log: its lines go to the Android log under one tag. */
object AnalyticsLog {
    @JvmStatic
    fun log(message: String) {
        Log.d("AnalyticsLog", message)
    }
}
