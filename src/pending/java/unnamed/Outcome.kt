package unnamed

/**
 * The result of a step that may fail without throwing (the profile store's reads and writes, the
 * topics carousel's image load): [Success] with its value, which may be null, or [Failure] with
 * the error.
 */
sealed class Outcome {
    /** The value of a success, null for a failure. */
    fun getOrNull(): Any? = (this as? Success)?.value
}

/** The step succeeded with [value]. */
data class Success(@JvmField val value: Any?) : Outcome()

/** The step failed with [error]. */
data class Failure(@JvmField val error: Throwable) : Outcome()
