package unnamed

/** A local store over settings, or over a repository and the activity tracker. */
class LocalStore(val source: Any?, val tracker: ActivityTracker? = null) {
    companion object {
        /**
         * The one store LaunchContextFactory id 28 provides, over no source (what it is read for
         * is not shown in the tree).
         */
        @JvmField
        val INSTANCE = LocalStore(null)
    }
}
