package unnamed

/** Passes screen and tracking events to the tracker. */
class AnalyticsObserver(val tracker: ScreenActionTracker)
