package unnamed

/**
 * The analytics facade of the older settings screens (AnalyticsProvider.get()): the Echo sender
 * its events go through as [client] (NotificationPreferenceHolder tags and sends with it).
 */
class Analytics(@JvmField val client: AnalyticsSender) {
    /** A tapped alert of [type] ("image" or "text"): its title and the url it opens, with [extras]. */
    fun trackNotification(title: String, type: String, url: String, extras: Map<String, String>?) {
        client.trackEvent(type, title, "notification", mapOf("url" to url) + extras.orEmpty())
    }
}
