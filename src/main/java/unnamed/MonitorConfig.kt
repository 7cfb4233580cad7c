package unnamed

/** A network monitor and the request it is registered with (ConfigurableHelper kind 16). */
class MonitorConfig(
    @JvmField val monitor: Any?,
    @JvmField val options: Any?,
)
