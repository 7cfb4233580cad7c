package unnamed

/**
 * A value that may be missing, as the metrics SDK's settings store and configuration filters hold
 * one: [NoValue] when there is none, [SomeValue] when there is (which may still be null when a
 * filter result says so).
 */
sealed class OptionalValue {
    companion object {
        /** NoValue for null, else the value wrapped. */
        @JvmStatic
        fun of(value: Any?): OptionalValue = if (value == null) NoNetworkState else NetworkConnectedState(value)
    }
}

/**
 * The same optional value under the names the Welredor SDK files and the app's network monitor give
 * it (first-commit Java names these classes; Kotlin files name them NoValue and SomeValue too).
 */
sealed class NetworkInfoState : OptionalValue()

/** No value is held. */
object NoNetworkState : NetworkInfoState()

/** A value is held. */
data class NetworkConnectedState(@JvmField val value: Any?) : NetworkInfoState() {
    /** The value under the short name the shrunk Welredor code reads (PipelineLambda's ncb). */
    val a: Any?
        get() = value
}

typealias NoValue = NoNetworkState
typealias SomeValue = NetworkConnectedState
