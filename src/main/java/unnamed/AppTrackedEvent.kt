package unnamed

/**
 * A named event with the trackers that report it, as ContentMapper.mapTrackedEvents builds it.
 */
data class AppTrackedEvent(val event: String, val trackers: List<TelemetryEntry>) {
    override fun toString(): String = "TrackedEvent(event=$event, trackers=$trackers)"
}
