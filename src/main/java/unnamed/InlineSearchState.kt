package unnamed

/**
 * The state of the inline search results (ComposableLambda3 kind 11): loading (InlineSearchLoading.a), failed (a FailedSearch,
 * drawn with a retry) or any other state, which shows nothing inline. Handed in.
 */
interface InlineSearchState
