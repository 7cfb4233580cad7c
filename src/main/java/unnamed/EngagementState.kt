package unnamed

/** Viewing time of an item: ResumedState is one state. */
abstract class EngagementState {
    abstract fun getAccumulatedTime(): Long
    abstract fun getAccumulatedIntervals(): Long
    abstract fun getPercentageViewed(): Float
}
