package unnamed

/**
 * The sign-in prompt's tracker (AnalyticsProvider.tracker, made by DependencyProvider kind 9): the
 * analytics sender its callers send through (the side menu's open and close).
 */
class AnalyticsTracker2(@JvmField val analyticsId: AnalyticsSender)
