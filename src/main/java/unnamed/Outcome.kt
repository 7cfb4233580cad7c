package unnamed

/**
 * The result of a step that may fail without throwing (the profile store's reads and writes, the
 * topics carousel's image load): [Success] with its value, which may be null, or [Failure] with
 * the error.
 */
sealed class Outcome {
    /** The value of a success, null for a failure. */
    fun getOrNull(): Any? = (this as? Success)?.value

    /**
     * The value of a success; a failure throws its error, as the auth toolkit's profile flow
     * failure (ForcedSignOutException) that SharedComponentHolder.currentResult catches (shrunk name j).
     */
    fun j(): Any? = when (this) {
        is Success -> value
        is Failure -> throw (error as? ForcedSignOutException ?: ForcedSignOutException(error.message, error))
    }
}

/** The step succeeded with [value]. */
data class Success(@JvmField val value: Any?) : Outcome()

/**
 * The Outcome under the typed name the first commit's [Failure] extends (SuspendResult<Nothing>:
 * Failure.kt imports it under that name; the value type is not kept, as everywhere else Outcome
 * stands untyped).
 */
typealias TypedOutcome<T> = Outcome
