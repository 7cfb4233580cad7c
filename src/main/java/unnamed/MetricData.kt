package unnamed

/**
 * A Welredor SDK metric waiting to be stored: its name, value and dimensions (MetricPersistAction
 * stores it with the current time; MetricsSubscriber hands it over from the zipped metrics step).
 */
class MetricData(
    @JvmField val name: String,
    @JvmField val value: Double,
    @JvmField val dimensions: Map<String, String>,
)
