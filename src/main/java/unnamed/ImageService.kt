package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper

/** The app's image loader; one per process, in [singleton]. */
class ImageService(val context: Context, val dispatcher: ImageDispatcher, val cache: CacheAdapter, val stats: ImageStats) {
    fun load(url: String, onResult: (ByteArray?) -> Unit) = dispatcher.dispatch(url, onResult)

    companion object {
        @JvmField val HANDLER = Handler(Looper.getMainLooper())
        @JvmField var singleton: ImageService? = null
    }
}
