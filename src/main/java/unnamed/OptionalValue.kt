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
        fun of(value: Any?): OptionalValue = if (value == null) NoValue else SomeValue(value)
    }
}

/** No value is held. */
object NoValue : OptionalValue()

/** A value is held. */
data class SomeValue(@JvmField val value: Any?) : OptionalValue() {
    /** The value under the short name the shrunk Welredor code reads (PipelineLambda's ncb). */
    val a: Any?
        get() = value
}
