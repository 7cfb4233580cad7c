package unnamed

/**
 * The clocks the viewability manager resolves from the service locator: [clock] drives the
 * schedulers' cache, [fallback]'s clock its timer (CacheEntryManager reads it unchecked). Who
 * registers it is not shown in the tree.
 */
class ClockConfig(
    @JvmField val clock: TimeSource,
    @JvmField val fallback: ClockConfig?,
)
