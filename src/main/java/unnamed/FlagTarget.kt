package unnamed

/** What FlagApplier, a player event's consumer, enables or disables. */
interface FlagTarget {
    fun setEnabled(enabled: Boolean)
}
