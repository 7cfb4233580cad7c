package unnamed

import android.content.Context

/** Fetches media ahead of playback into the prefetch cache. */
class MediaPrefetcher(val context: Context, val config: MediaSelectorConfig, val statistics: DefaultProvider, val cache: PrefetchCache) {
    @Volatile var passes = 0
        private set

    fun prefetch() {
        passes++
    }

    companion object {
        /** Minutes between prefetch passes. */
        const val PREFETCH_INTERVAL = 30L
    }
}
