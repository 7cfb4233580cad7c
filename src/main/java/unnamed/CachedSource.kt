/*
 * Base for a value source that serves a stored copy while it is fresh and fetches a new one
 * otherwise. load prefers the stored value. When that value is older than getCacheTimeout, load
 * still returns it but also starts BackgroundTask on AppScopes.background. With nothing stored, or
 * with forceRefresh set, load calls refresh. Subclasses supply fetching, reading and writing, and
 * age is measured by clock against lastUpdate.
 */
package unnamed

import unnamed.CacheFailure as FailedResult
import unnamed.WallClock as TimeSource
import unnamed.UtilityHelpers as CoroutineLauncher
import java.io.IOException
import java.util.UUID

// Its event role (the timestamp constructor, getEventType, createRequest) is set aside in CachedSource.roles.kt.
public abstract class CachedSource {
    public val clock: Any

    public var lastUpdate: Long = 0L

    public constructor(variant: Byte) {
        // Only variant 2 builds a TimeSource clock; every other variant stores a random UUID
        // string and starts lastUpdate at the current wall time.
        when (variant.toInt()) {
            2 -> {
                clock = TimeSource(3.toByte())
            }
            else -> {
                clock = UUID.randomUUID().toString()
                lastUpdate = System.currentTimeMillis()
            }
        }
    }

    public open fun getCacheTimeout(): Long {
        // 540000 ms is 9 minutes.
        return 540000L
    }

    public open fun isCacheable(): Boolean {
        return true
    }

    public open fun logUpdateFailure(e: Exception, isStale: Boolean) {
        // When the stale flag is set, only a message is logged; otherwise the exception is logged
        // as well. refresh passes false.
        if (isStale) {
            AppLog.logger.log(BitUtil.concat("Cache update fail: ", e.message))
        } else {
            AppLog.logger.logException(e, BitUtil.concat("Fail. Attempt stale: ", e.message))
        }
    }

    // Returns the cached value while it is fresh; a stale one is returned too, but refreshed in the background.
    public open suspend fun load(key: String, forceRefresh: Boolean): Any? {
        var cached: FreshResult? = null
        if (!forceRefresh) {
            val stored: Any? = loadCached()
            if (stored != null) {
                cached = FreshResult(stored)
            }
        }

        if (cached != null) {
            // For example, lastUpdate 1000000 and a clock of 1300000 give an age of 300000, which
            // is under 540000, so the value is served as fresh.
            if (((clock as Function0<*>).invoke() as Number).toLong() - lastUpdate < getCacheTimeout()) {
                return cached
            }
            CoroutineLauncher.startCoroutineWithDefaults(AppScopes.background, null, null, BackgroundTask(this, key, null, 11.toByte()), 3)
            return cached
        }

        return refresh(key)
    }

    // Fetches and stores a new value; on failure falls back to the cached one.
    public open suspend fun refresh(key: String): Any? {
        try {
            val result: Any? = fetchRemote(key)
            // lastUpdate moves before saveToCache, so if saving throws, the new time is kept even
            // though the catch block runs.
            lastUpdate = ((clock as Function0<*>).invoke() as Number).toLong()
            saveToCache(result)
            return FreshResult(result)
        } catch (e: Exception) {
            logUpdateFailure(e, false)
            val stored: Any? = loadCached()
            return if (stored != null) StaleResult(stored) else FailedResult(e)
        }
    }

    public abstract suspend fun fetchRemote(key: String): Any?

    public abstract fun loadCached(): Any?

    @Throws(IOException::class)
    public abstract fun saveToCache(result: Any?): Any?
}
