package unnamed

/**
 * The analytics facade of the older settings screens (AnalyticsProvider.get()): the Echo sender
 * its events go through as [client] (NotificationPreferenceHolder tags and sends with it).
 */
class Analytics(@JvmField val client: AnalyticsSender)
