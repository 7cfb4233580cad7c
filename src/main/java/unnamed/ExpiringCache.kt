package unnamed

import kotlin.time.Duration

/**
 * CachingRepository's memory cache: one [slot] holding the last cached entry, and the [ttl] the
 * repository adds to the current time when it stores one (it writes the slot's value and expiry
 * together under the slot's lock). What the first constructor argument (the repository's
 * interceptor registry) does inside the cache is not shown; the cache does not use it.
 */
class ExpiringCache(registry: ChannelId, val ttl: Duration) {
    val slot = Slot()

    class Slot {
        val lock = Any()

        @JvmField
        var value: Any? = null

        @JvmField
        var expiresAt: Long = 0L

        /** The stored value while it has not expired; null once its expiry time has passed. */
        fun current(): Any? = synchronized(lock) {
            if (value != null && System.currentTimeMillis() < expiresAt) value else null
        }
    }
}
