package unnamed

/**
 * The Welredor SDK's event counts as MetricsSubscriber kind 1 pushes them to the metrics component:
 * the total number of events and the number still cached (a null count is not shown in the tree),
 * with the role byte (10).
 */
class CountUpdate(
    @JvmField val total: Int?,
    @JvmField val cached: Int?,
    @JvmField val kind: Byte,
)
