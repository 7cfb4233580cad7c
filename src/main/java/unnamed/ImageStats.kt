package unnamed

import java.util.concurrent.atomic.AtomicLong

/** Counts cache hits and misses of the image cache. */
class ImageStats(val cache: CacheAdapter) {
    val hits = AtomicLong()
    val misses = AtomicLong()
}
