package unnamed

/**
 * A load that gave its data (TaggedWrapper.loadNotificationGroup reads the notification menu's
 * groups from [data]).
 */
data class Loaded(val data: Any?) : LoadResult()
