package unnamed

/** A load that gave [value] (ConfigHolder6.findTopic reads the notification menu from it). */
data class LoadSuccess(@JvmField val value: Any?) : LoadResult()
