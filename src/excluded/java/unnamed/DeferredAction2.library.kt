// Library-copy roles of unnamed.DeferredAction2, set aside from it; not built.
package unnamed

// kind 1: copy of Compose ui's DisposableSaveableStateRegistry disposal (androidx.compose.ui.platform: when the
// registry was registered, unregister its provider from the androidx SavedStateRegistry, whose removal holds the
// registry's lock; CacheHolder is SavedStateRegistry); nothing in the app creates this kind
            // Kind 1 removes the key only when enabled, holding the cache's lock during the
            // removal.
            1 -> {
                val cacheHolder: CacheHolder = target as CacheHolder
                val key: String = impl as String
                if (enabled) {
                    val cache = cacheHolder.cache
                    synchronized(cache.lock) {
                        cache.entries.remove(key)
                    }
                }
            }

