package unnamed

import android.content.Context

/**
 * Built with a context it is the image loader's cache. Built with a fetcher it is the cache a data
 * loader reads through.
 */
class CacheAdapter(val source: Any?, val variant: Byte = 0) {
    val context: Context? get() = source as? Context
}
