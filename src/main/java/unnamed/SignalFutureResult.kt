package unnamed

/**
 * A result of four parts as AppHelpers.toDescriptor reads it (first to fourth). Nothing in the tree
 * builds one: callers hand it in, so it is an interface with the four values read.
 */
interface SignalFutureResult {
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
}
