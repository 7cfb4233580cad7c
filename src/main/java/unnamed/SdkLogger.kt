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

/**
 * A logger holder as the SDK's logger (PipelineLambda kind 17 logs the stored events through it):
 * each line goes to the holder's log, with the error's text after it when there is one.
 */
val LoggerHolder.logger: SdkLogger
    get() = object : SdkLogger {
        override fun log(priority: Int, tag: String, error: Throwable?, message: String?) {
            this@logger.log(if (error == null) message else "$message: $error")
        }
    }
