package unnamed

import android.util.Log

/**
 * The Echo analytics library's logger, as its callers use it (EchoTracker sets it from the "debug"
 * and "throw_on_error" config values; the trackers and event writers log through it): levels 1
 * info, 2 warn, 3 error, the lowest level shown in logLevel, nothing shown while logging is off,
 * and reported exceptions thrown instead when throw-on-error (verboseLogging) is set.
 * The shrinker kept one more static of another holder here: whether the Play services class loads
 * (ComposeUtilsKt.checkProviderStatus caches it).
 * src/excluded/java/unnamed/Logger4.kt is another class under this name (a java.time-like date
 * accessor copy) that nothing in the cluster uses.
 */
object Logger4 {
    private const val TAG = "Echo"

    @JvmField
    var loggingEnabled: Boolean = false

    @JvmField
    var logLevel: Int = 2

    /** Set from "throw_on_error": exceptions handed to logException are thrown, not logged. */
    @JvmField
    var verboseLogging: Boolean = false

    @JvmField
    var cachedPlayServicesAvailable: Boolean? = null

    /** A message at the given level (1 info, 2 warn, 3 error), shown when logging is on and the level is high enough. */
    @JvmStatic
    fun logDebug(level: Int, message: String?) {
        if (!loggingEnabled || level < logLevel) {
            return
        }
        when (level) {
            1 -> Log.i(TAG, message.toString())
            2 -> Log.w(TAG, message.toString())
            else -> Log.e(TAG, message.toString())
        }
    }

    @JvmStatic
    fun log(level: Int, message: String?) = logDebug(level, message)

    /** A configuration value that is not valid: logged as an error. */
    @JvmStatic
    fun logMessage(message: String?) = logDebug(3, message)

    /** An exception: thrown when throw-on-error is set, else logged as an error. */
    @JvmStatic
    fun logException(error: Throwable) {
        if (verboseLogging) {
            throw error
        }
        if (loggingEnabled) {
            Log.e(TAG, error.message, error)
        }
    }

    @JvmStatic
    fun reportError(error: Throwable) = logException(error)

    @JvmStatic
    fun logError(error: Throwable) = logException(error)
}
