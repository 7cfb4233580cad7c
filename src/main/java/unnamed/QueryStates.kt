package unnamed

/** The query states of the engine, by query id. */
class QueryStates(@JvmField val states: Map<String, Any?>)
