package unnamed

/**
 * The branch of a `when` that has nothing to do (TelemetryHub: an event with no metric is dropped
 * and the call returns null).
 */
object Fallbacks {
    @JvmStatic
    fun unreachable() {
    }
}
