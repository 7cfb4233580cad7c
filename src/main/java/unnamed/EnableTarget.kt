package unnamed

/** What SetEnabledAction enables or disables. */
interface EnableTarget {
    fun setEnabled(enabled: Boolean)
}
