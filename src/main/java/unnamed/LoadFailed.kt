package unnamed

/**
 * A load that gave nothing (TaggedWrapper.loadNotificationGroup answers null for it). The caller
 * only checks the kind; what the failure carries is not shown.
 */
object LoadFailed : LoadResult()
