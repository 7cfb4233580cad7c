package unnamed

/**
 * The analytics configuration the Play services view model is built with (PlayServicesViewModel's
 * configuration; LaunchContextFactory id 27 provides this single instance). No member of it is read
 * in the tree.
 */
object AnalyticsConfig
