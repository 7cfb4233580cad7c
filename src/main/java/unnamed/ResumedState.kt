/*
 * Engagement state recorded after a resume. As a data class it derives equals, hashCode and copy
 * from all five fields, including the disposable, while toString is overridden to use the label
 * Resumed.
 */
package unnamed

internal data class ResumedState(
    @JvmField val resumedTimeStamp: Long,
    @JvmField val accumulatedTime: Long,
    @JvmField val accumulatedIntervals: Long,
    @JvmField val percentageViewed: Float,
    @JvmField val engagementDisposable: io.reactivex.disposables.Disposable,
) : EngagementState() {
    /**
     * These getters expose the data-class fields through the EngagementState API.
     */
    override fun getAccumulatedTime(): Long {
        return accumulatedTime
    }
    override fun getAccumulatedIntervals(): Long {
        return accumulatedIntervals
    }

    override fun getPercentageViewed(): Float {
        return percentageViewed
    }

    override fun toString(): String {
        return "Resumed(resumedTimeStamp=$resumedTimeStamp, accumulatedTime=$accumulatedTime, " +
            "accumulatedIntervals=$accumulatedIntervals, percentageViewed=$percentageViewed, " +
            "engagementDisposable=$engagementDisposable)"
    }
}
