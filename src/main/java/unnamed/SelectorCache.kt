package unnamed

/** Caches media selector responses. */
interface SelectorCache
