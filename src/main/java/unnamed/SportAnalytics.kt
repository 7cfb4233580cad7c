package unnamed

/**
 * The analytics of a link or of a page's metadata: the providers to report to, or null when the
 * response names none.
 */
data class SportAnalytics(val providers: List<AnalyticsProviders>?)
