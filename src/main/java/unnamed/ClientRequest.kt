package unnamed

/** A request handed to a [RequestCommandProcessor] (never constructed in the tree). */
interface ClientRequest
