package unnamed

/** Tracks screens and actions through the analytics client; debug builds also record each action. */
class ScreenActionTracker(
    val client: AnalyticsClient,
    val featureFlags: AppFeatureFlags,
    val deviceBinding: ServiceBinding,
    val environment: AppEnvironment,
) {
    var debugActionHandler: ((String) -> Unit)? = null

    fun trackAction(name: String) {
        debugActionHandler?.invoke(name)
    }
}
