package unnamed

/** The analytics service handed to NavigationViewModel (kept as its analytics field). */
interface AnalyticsService
