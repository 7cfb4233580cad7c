package unnamed

/**
 * The sign-in prompt's tracker (AnalyticsProvider.tracker, made by DependencyProvider kind 9):
 * a sign-in or register tap is sent through the analytics sender as a click event whose name is
 * the action and whose labels hold the result and the place it came from ("Dsi-Prompt").
 */
class AnalyticsTracker2(@JvmField val analyticsId: AnalyticsSender) {
    fun trackSignIn(result: String, source: String) = track("sign-in", result, source)

    fun trackRegister(result: String, source: String) = track("register", result, source)

    // The event type of these clicks is not shown by the code; "sport.event" sits beside the
    // sender's own "sport.page" for page views.
    private fun track(name: String, result: String, source: String) {
        analyticsId.trackEvent("click", name, "sport.event", hashMapOf("result" to result, "source" to source))
    }
}
