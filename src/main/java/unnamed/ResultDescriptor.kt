package unnamed

/** The four parts of a result, as AppHelpers.toDescriptor copies them from a SignalFutureResult. */
data class ResultDescriptor(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
)
