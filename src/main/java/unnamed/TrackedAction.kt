package unnamed

/**
 * A user action that carries its parameters and the trackers to fire when it runs
 * (SearchViewModel2.onEvent: the "query" and "url" parameters, the first tracker's name and
 * labels). The Welredor query language's TrackedAction (OperatorFactory, out of the cluster) is
 * another shape.
 */
data class TrackedAction(val params: Map<String, Any?>, val trackers: List<ActionTracker>)

/** One tracker of an action: the event name and the labels sent with it (read as `category`). */
data class ActionTracker(val name: String, val category: Map<String, String>)
