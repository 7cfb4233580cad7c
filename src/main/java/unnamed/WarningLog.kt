package unnamed

import android.util.Log

/**
 * The app's warning log: [q] logs a message (the property-list reader logs
 * a document that is not a plist); [b] logs that a path was reached that the code does not handle
 * (a non-empty override list, a back stack with entries: the callers return null after it). The
 * original bodies are not shown.
 */
object WarningLog {
    private const val TAG = "Sport"

    @JvmStatic
    fun b() {
        Log.w(TAG, "Unhandled state", Throwable())
    }
}
