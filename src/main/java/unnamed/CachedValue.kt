package unnamed

/**
 * The value ComposeHelper keeps in its static cachedValue slot. Nothing in the tree stores or reads
 * it, so its members are not shown.
 */
interface CachedValue
