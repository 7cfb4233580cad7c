package unnamed

import kotlinx.coroutines.flow.MutableStateFlow as StateFlowHolder
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.UUID
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlin.Result
import kotlinx.coroutines.CoroutineDispatcher as CoroutineDispatcher2
import unnamed.IdentifiableResult as FetchResult

/**
 * Base repository that keeps the last fetched result for a key and session for a limited time.
 */
abstract class CachingRepository(
    @JvmField
    val api: Flow2,
    val remoteSource: FlowSource2,
    interceptorRegistry: ChannelId,
    val serializer: CoroutineDelay,
    ioDispatcher: CoroutineDispatcher2
) {
    @JvmField
    val scope: ScopeHandle = Activity2.createScope(ioDispatcher + ComposeHelpers.createEmpty())
    @JvmField
    val instanceId: StateFlowHolder<UUID> = MutableStateFlow(UUID.randomUUID())
    val lazyRegistry = lazy(DispatchingFunction0(this, 13.toByte()))
    val memoryCache = ExpiringCache(interceptorRegistry, FETCH_TIMEOUT)

    /**
     * The updates the keyed fetch is combined with (SuspendLambdaWrapper mode 0): the remote
     * source's values, each handed with the fetched data to applyInterceptors as its context.
     */
    val updates: Flow2
        get() = remoteSource

    /**
     * Get data from cache or fetch from remote source
     */
    internal suspend fun getOrFetch(cacheKey: String, sessionId: UUID): FetchResult {
        // Holds a single entry, so fetching another key or session replaces the previous result.
        val cache = memoryCache
        var cached: Result<Any?>? = null
        val entry = cache.slot.current() as CacheEntry?
        if (entry != null && entry.key == cacheKey && entry.sessionId == sessionId) {
            cached = entry.value as Result<Any?>
        }
        // A hit needs both the key and the session to match the stored entry.
        if (cached != null) {
            return FetchResult(cached, cacheKey)
        }

        val result = fetchRemote(cacheKey)
        // Only successful results are cached
        if (result.isSuccess) {
            val slot = cache.slot
            val newEntry = CacheEntry(cacheKey, sessionId, result)
            val now = System.currentTimeMillis()
            // Example: with a ten-minute ttl, an entry stored at now expires at now + 600000 ms.
            val expiresAt = cache.ttl.inWholeMilliseconds + now
            // Value and expiry are written under one lock so they change together.
            synchronized(slot.lock) {
                slot.value = newEntry
                slot.expiresAt = expiresAt
            }
        }
        return FetchResult(result, cacheKey)
    }

    open fun applyInterceptors(source: Any?, context: Any?): Any? {
        var data = source as Map<*, *>
        val metadata = context as Contact
        val interceptorIds = metadata.subscriptions
        // A null or empty subscription list returns the input map as it is.
        if (!interceptorIds.isNullOrEmpty()) {
            // Interceptors work on a mutable copy with mutable value lists
            val processed = data.mapValues { (it.value as Iterable<*>).toMutableList() }.toMutableMap()
            for (id in interceptorIds) {
                id.intercept(processed)
            }
            data = processed
        }
        return data
    }

    /**
     * Fetch data from remote source (must be implemented by subclass)
     */
    abstract suspend fun fetchRemote(cacheKey: String): Result<Any?>

    companion object {
        val CACHE_TTL: Duration = 8.toDuration(DurationUnit.SECONDS)

        val MAX_AGE: Duration = 64.toDuration(DurationUnit.SECONDS)

        /** How long a fetched result stays cached */
        val FETCH_TIMEOUT: Duration = 10.toDuration(DurationUnit.MINUTES)

        const val NO_FLAGS: Int = 0

        /** What the keyed fetch's latest value holds before its first fetch (no data yet). */
        @JvmField
        val initialState: Any? = null
    }
}
