package unnamed

/**
 * A failed inline search (ComposableLambda3 kinds 10 and 11): drawn with a retry by InlineSearchFailure.show.
 * Handed in; no member is read.
 */
interface FailedSearch : InlineSearchState
