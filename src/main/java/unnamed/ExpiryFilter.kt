package unnamed

/**
 * Tells expired entries of AppServiceHelper's cache apart: an ExpiringEntry is expired once its
 * expiration time is not after [now] (kind 2).
 */
class ExpiryFilter(val kind: Byte, val now: Long) : (ExpiringEntry) -> Boolean {
    override fun invoke(entry: ExpiringEntry): Boolean = entry.expiration <= now
}
