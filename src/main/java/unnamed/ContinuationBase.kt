package unnamed

/** A key in combine's direct form, and what combine returns (the same key, a CombinedKey or a WrappedKey). Written from ComposeHelpers.combine, its one use (nothing in the tree calls combine); what else the type does is not shown. */
interface ContinuationBase : QueryKey
