package unnamed

/**
 * The application's foreground callbacks under the name SportApplicationImpl registers them by: the first commit's
 * ForegroundTracker2 (counts started activities; tells its owner's listeners of a return to or a leave of the foreground).
 */
typealias LifecycleCallbacks = ForegroundTracker2
