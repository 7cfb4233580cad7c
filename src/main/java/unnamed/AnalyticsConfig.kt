package unnamed

/**
 * The analytics configuration the Play services view model is built with (PlayServicesViewModel's
 * configuration; LaunchContextFactory id 27 provides this single instance). NotificationActions
 * tracks the settings deep link through its [appId], read as the AnalyticsSender it sends with:
 * the app's one sender (AnalyticsProvider.sender, set by the app before its first component).
 */
object AnalyticsConfig {
    @JvmField
    val appId: AnalyticsSender = AnalyticsProvider.core()
}
