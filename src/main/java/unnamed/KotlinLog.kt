package unnamed

import android.util.Log

/**
 * The error log ComposeHelpers' runWithLaxStrictMode writes a failed callable to; the tag is not
 * shown in the code, so the class's own name.
 */
object KotlinLog {
    private const val TAG = "KotlinLog"

    @JvmStatic
    fun error(message: String, throwable: Throwable) {
        Log.e(TAG, message, throwable)
    }
}
