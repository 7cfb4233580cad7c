package unnamed

/** Reports through the tracker in the current environment. */
class AnalyticsReporter(val tracker: ScreenActionTracker, val environment: AppEnvironment, val variant: Byte)
