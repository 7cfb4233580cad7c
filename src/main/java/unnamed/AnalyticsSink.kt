package unnamed

/** Where analytics events end up. */
class AnalyticsSink(val client: AnalyticsClient, val variant: Byte)
