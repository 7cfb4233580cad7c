package unnamed

/**
 * The page tracker PageViewTracker is given and keeps (its `tracker`); no member of it is called in
 * the first commit, so it declares none.
 */
interface PageTrackerService
