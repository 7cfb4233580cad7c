package unnamed

/**
 * A state of the config loader's refresh cycle (MultiTypeHolder3.startSession installs it after
 * resetting the stopwatch): the stopwatch timing the cycle, the loader it belongs to, and whether
 * the cycle has stopped. NavigationViewModel keeps one as its resolver.
 */
class ApplicationState(
    @JvmField val stopwatch: Any?,
    @JvmField val loader: Any?,
    @JvmField val stopped: Boolean
)
