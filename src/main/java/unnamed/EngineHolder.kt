package unnamed

/** Holds the query engine. */
class EngineHolder(@JvmField val engine: Any?)
