package unnamed

/** A local store over settings, or over a repository and the activity tracker. */
class LocalStore(val source: Any?, val tracker: ActivityTracker? = null)
