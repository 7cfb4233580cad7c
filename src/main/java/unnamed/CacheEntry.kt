package unnamed

import java.util.UUID

/**
 * The entry CachingRepository keeps in its ExpiringCache: the fetched result ([value], a
 * Result) under the cache key and session it was fetched for; a hit needs both to match.
 * (src/excluded/java/unnamed/CacheEntry.java is another shape under this name, an interface of
 * a saved-state cache that CachingRepository does not use.)
 */
data class CacheEntry(val key: String, val sessionId: UUID, val value: Any?)
