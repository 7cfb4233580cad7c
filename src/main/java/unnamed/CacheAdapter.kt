package unnamed

import android.content.Context
import android.util.LruCache

/**
 * Built with a context it is the image memory cache (an eighth of the heap, by bytes). Built with
 * a fetcher it is the cache a data loader reads through.
 */
class CacheAdapter(val source: Any?, val variant: Byte = 0) {
    val context: Context? get() = source as? Context

    val memory = object : LruCache<String, ByteArray>((Runtime.getRuntime().maxMemory() / 8).toInt()) {
        override fun sizeOf(key: String, value: ByteArray) = value.size
    }

    operator fun get(key: String): ByteArray? = memory.get(key)

    fun put(key: String, value: ByteArray) {
        memory.put(key, value)
    }
}
