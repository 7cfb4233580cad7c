package unnamed

/** A page state still waiting for its content (SearchLoading), which the All Sport page content (ContentLambda5) draws as its progress. */
interface PendingState
