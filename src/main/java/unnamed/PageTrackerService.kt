package unnamed

/**
 * The page tracker PageViewTracker is given and keeps (its `tracker`); the web page's view teardown reads it as its dwell tracker and
 * disposes it.
 */
fun interface PageTrackerService {
    /** Ends the page's dwell tracking with [reason] (WebPageFragment's view teardown: "dwell-disposal"). */
    fun dispose(reason: String)
}
