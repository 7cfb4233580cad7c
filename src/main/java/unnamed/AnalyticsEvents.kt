package unnamed

/**
 * The event form of the analytics sender as the page scroll report calls it (ScrollTrackingFragment through
 * SharedPrefsStore.logger.analytics): a payload is the event's labels (name to TypedValue3, as EchoTracker
 * reads them), and logEvent sends them with the default tags, as the content screen's load event does.
 */
class AnalyticsEvents(@JvmField val sender: AnalyticsSender) {
    fun newPayload(): HashMap<String, TypedValue3> = HashMap()

    fun logEvent(type: String, name: String, payload: Map<String, TypedValue3>) {
        sender.trackEvent(type, name, payload, sender.buildHeaders())
    }
}
