package unnamed

/**
 * The cache DispatchLambda kind 0 builds from its source, which that kind has checked non-null
 * (Objects.requireNonNull, whose result Kotlin types as nullable). Nothing in the tree reads a
 * member of it, so it keeps nothing.
 */
class LocalCache3(source: CacheSource?)
