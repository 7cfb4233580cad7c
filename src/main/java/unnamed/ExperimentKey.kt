package unnamed

/**
 * Inline class whose runtime form is usually the bare String.
 */
@JvmInline
value class ExperimentKey (
    val value: String
)
