package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper

/**
 * The app's image loader; one per application, in [singleton]. A loader made for an earlier
 * application object (a test host creates one per test) reads as unset.
 */
class ImageService(val context: Context, val dispatcher: ImageDispatcher, val cache: CacheAdapter, val stats: ImageStats) {
    companion object {
        @JvmField val HANDLER = Handler(Looper.getMainLooper())
        @JvmStatic var singleton: ImageService? = null
            get() = field?.takeIf { it.context === AppContextHolder.application }
    }
}
