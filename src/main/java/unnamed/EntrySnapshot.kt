package unnamed

/**
 * What the viewability manager knows of one tracked view (CacheEntryManager.getSnapshot): whether
 * its scheduler is active (true) or parked as pending (false), the last event it recorded, and
 * whether it has nothing left to trigger.
 */
data class EntrySnapshot(
    @JvmField val active: Boolean,
    @JvmField val lastEvent: Measurable?,
    @JvmField val idle: Boolean,
)
