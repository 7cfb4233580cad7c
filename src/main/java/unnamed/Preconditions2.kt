package unnamed

/**
 * Reports a state the code should never reach: [reportFailure] and [warn] log it without ending the
 * app; the throwing checks end the current call with the exception their names give.
 */
object Preconditions2 {

    @JvmStatic
    fun reportFailure(message: String) {
        AppLog.instance.tag("Preconditions").log(message)
    }

    /** Logs a recoverable problem; the caller then takes its fallback path. */
    @JvmStatic
    fun warn(message: String) {
        AppLog.instance.tag("Preconditions").log(message)
    }

    /** A failed requirement of an argument or input. */
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun require(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)

    /** Throws NullPointerException when [value] is null. */
    @JvmStatic
    fun checkNotNull(value: Any?) {
        java.util.Objects.requireNonNull(value)
    }
}
