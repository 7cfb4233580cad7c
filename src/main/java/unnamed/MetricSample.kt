package unnamed

/** One measured metric: its name and its value in seconds. */
class MetricSample(
    @JvmField val name: String,
    @JvmField val value: Double,
)
