package unnamed

/** The source DispatchLambda kind 0 builds a [LocalCache3] from; it is handed in (nothing in the tree creates one). */
interface CacheSource
