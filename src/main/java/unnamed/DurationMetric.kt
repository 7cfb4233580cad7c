package unnamed

/** A duration the SDK reports as a metric: its name, the value in seconds and its tags. */
data class DurationMetric(val name: String, val value: Double, val tags: Map<String, String>)
