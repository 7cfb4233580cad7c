package unnamed

/** The context the query engine evaluates a user's events in. */
interface EngineContext
