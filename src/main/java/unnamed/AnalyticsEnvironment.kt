package unnamed

/**
 * Where the analytics client sends (ServiceHelper.createAnalyticsClient): the [destination] it
 * reports to, the [reportingProfile] when one is set, and whether the collector's debug logging
 * is on. The destination is written into the client's config as its text.
 */
class AnalyticsEnvironment(
    @JvmField val destination: Any,
    @JvmField val reportingProfile: String?,
    @JvmField val debugLogging: Boolean,
)
