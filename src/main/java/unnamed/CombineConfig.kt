package unnamed

/**
 * Which form ComposeHelpers.combine's keys take: wrapped (WrappedKey over a KeyNode) or direct
 * (ContinuationBase). What sets it is not shown; it starts in the direct form. Written from ComposeHelpers.combine, its one use (nothing in the tree calls combine); what else the type does is not shown.
 */
object CombineConfig {
    @JvmField
    var wrapped: Boolean = false
}
