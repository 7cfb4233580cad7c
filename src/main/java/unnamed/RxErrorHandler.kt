package unnamed

/**
 * RxJava's global error handler (DispatchingFunction kind 3): undeliverable, network and
 * interrupt errors are only written to [getLogger]'s log; any other error goes to the current
 * thread's uncaught-exception handler.
 */
class RxErrorHandler(private val logger: Logger) {
    fun getLogger(): Logger = logger

    /** Where the handler writes the errors it ignores. */
    fun interface Logger {
        fun log(message: String, error: Throwable)
    }
}
