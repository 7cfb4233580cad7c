package unnamed

import android.content.Context
import android.os.Handler
import java.util.concurrent.ExecutorService

/** The image loader's request runner, with its pool, main-thread [handler], downloader, cache and counts (nothing in the build asks the loader for an image). */
class ImageDispatcher(
    val context: Context,
    val executor: ExecutorService,
    val handler: Handler,
    val downloader: ImageDownloader,
    val cache: CacheAdapter,
    val stats: ImageStats,
)
