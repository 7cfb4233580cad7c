package unnamed

/** A key in combine's wrapped form: the node it wraps ([inner]) and a second value combine leaves null. Written from ComposeHelpers.combine, its one use (nothing in the tree calls combine); what else the type does is not shown. */
data class WrappedKey(@JvmField val inner: Any?, @JvmField val extra: Any?) : ContinuationBase
