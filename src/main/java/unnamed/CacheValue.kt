package unnamed

/**
 * A value kept in AppServiceHelper's expiring cache (ExpiringEntry: the value and the time it
 * expires, ten minutes after it was added). AppServiceHelper names it CachedItem.
 */
interface CacheValue
