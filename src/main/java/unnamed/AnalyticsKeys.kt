package unnamed

/**
 * The app's analytics keys (ServiceHelper.createAnalyticsClient): the app name the client reports
 * under, the AppsFlyer app id (none: AppsFlyer stays off), whether the test event endpoint is
 * used, and whether audience measurement (BARB) is on.
 */
class AnalyticsKeys(
    @JvmField val appName: String,
    @JvmField val appsFlyerAppId: String?,
    @JvmField val useTestEnvironment: Boolean,
    @JvmField val barbEnabled: Boolean,
)
