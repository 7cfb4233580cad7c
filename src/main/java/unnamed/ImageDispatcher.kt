package unnamed

import android.content.Context
import android.os.Handler
import java.util.concurrent.ExecutorService

/** Runs image requests: memory cache first, else a download on the pool, answered on [handler]. */
class ImageDispatcher(
    val context: Context,
    val executor: ExecutorService,
    val handler: Handler,
    val downloader: ImageDownloader,
    val cache: CacheAdapter,
    val stats: ImageStats,
) {
    fun dispatch(url: String, onResult: (ByteArray?) -> Unit) {
        val cached = cache[url]
        if (cached != null) {
            stats.hits.incrementAndGet()
            onResult(cached)
            return
        }
        stats.misses.incrementAndGet()
        executor.execute {
            val bytes = try { downloader.load(url).also { cache.put(url, it) } } catch (e: Exception) { null }
            handler.post { onResult(bytes) }
        }
    }
}
