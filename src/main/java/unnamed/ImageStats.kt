package unnamed

/** The image loader's statistics over its cache. */
class ImageStats(val cache: CacheAdapter)
