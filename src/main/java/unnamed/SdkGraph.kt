package unnamed

/** The Welredor SDK's object graph as its steps reach it: the identity manager (lazily made), the time provider and the error reporter. */
interface SdkGraph {
    val scheduleRegistry: Lazy<*>
    val timeProvider: TimeProvider

    fun errorReporter(): ErrorReporter

    /** Takes the time the SDK was given. */
    fun interface TimeProvider {
        fun update(value: String?)
    }
}
