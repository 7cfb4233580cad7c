package unnamed

/** A key ComposeHelpers.combine joins with another: a WrappedKey or a ContinuationBase, by CombineConfig.wrapped. Written from ComposeHelpers.combine, its one use (nothing in the tree calls combine); what else the type does is not shown. */
interface QueryKey
