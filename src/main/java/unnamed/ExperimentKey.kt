package unnamed

/**
 * Inline class whose runtime form is usually the bare String.
 */
@JvmInline
value class ExperimentKey (
    val value: String
) {
    /** The key under the name the telemetry hub reads it. */
    val key: String get() = value
}
