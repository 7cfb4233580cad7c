package unnamed

/** What a [RequestCommandProcessor] returns for a request it processes (never constructed in the tree). */
interface RequestHandle
