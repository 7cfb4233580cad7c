package unnamed

/**
 * The analytics graph's config loader (DependencyProvider kind 14, AnalyticsProvider.configLoader),
 * built on the analytics sender. It holds the current state of its refresh cycle, which the
 * cycle's callbacks replace (MultiTypeHolder3.startSession, scheduleUpdate and scheduleRefresh
 * install an ApplicationState, a MultiHolder or a TypeDispatcher over the cycle's stopwatch and
 * this loader).
 */
class ConfigLoader(@JvmField val sender: AnalyticsSender) {
    @JvmField
    var state: Any? = null

    /** The sender's event form (the page scroll report: newPayload, logEvent). */
    val analytics: AnalyticsEvents
        get() = AnalyticsEvents(sender)

    /**
     * Loads the configuration again (SwitchingBroadcastReceiver category 0): the stored tracking
     * setting is read and applied to the sender. The original body is not shown.
     */
    fun refresh() {
        sender.setTrackingEnabled(sender.settings.isTrackingEnabled)
    }
}
