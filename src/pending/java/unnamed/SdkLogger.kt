package unnamed

/** The Welredor SDK's logger: one entry at an android.util.Log priority, with its error if any. */
interface SdkLogger {
    fun log(priority: Int, tag: String, error: Throwable?, message: String?)
}

/**
 * Logs [message] with [error] at error priority under the SDK's tag, as the SDK's own error logging
 * does (log(6, "Welredor", error, ..)): BackgroundWorkCoroutine kind 13's failed clearing of the
 * persistent data.
 */
fun SdkLogger.error(message: String, error: Throwable?) {
    log(android.util.Log.ERROR, "Welredor", error, message)
}
