package unnamed

/** Two different direct-form keys combined by combine, with combine's flag and a fourth value it leaves null. Written from ComposeHelpers.combine, its one use (nothing in the tree calls combine); what else the type does is not shown. */
data class CombinedKey(
    @JvmField val first: ContinuationBase,
    @JvmField val second: ContinuationBase,
    @JvmField val flag: Boolean,
    @JvmField val extra: Any?,
) : ContinuationBase
