package unnamed

/**
 * The share recorder's hold on the analytics sender (AnalyticsProvider.networkMonitor, made by
 * DependencyProvider kind 8): the share receiver sends its "click"/"share" event through [sender].
 */
class NetworkMonitor2(@JvmField val sender: AnalyticsSender)
