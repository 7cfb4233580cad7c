package unnamed

/** Link helpers of the home screen's mapped content. */
object ContentLink {
    /** The link with [trackers] added after the trackers it already has (all else unchanged). */
    @JvmStatic
    fun addTrackers(link: Link2, trackers: List<Any>): Link2 = link.withTrackers(link.trackers + trackers)
}
