package unnamed

/** The service client's request timeout (SwitchFunction1 kind 0 sets two minutes). */
class TimeoutSettings {
    @JvmField
    var timeoutMillis: Long = 0L
}
