package unnamed

/**
 * The cache DispatchLambda kind 0 builds from its (non-null) source. Nothing in the tree reads a
 * member of it, so it holds its source.
 */
class LocalCache3(val source: CacheSource)
