package unnamed

/** The outcome of an API request that was aborted (TaggedHolder.requestAndWrap): no body and no error code. */
class AbortedResult
