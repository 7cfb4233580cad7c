package unnamed

/** Runs one page-tracker call (UriUpdate, StringUpdate) for a tracker, named by its bridge command (as PageViewTracker names its calls). */
object PageActions {
    @JvmStatic
    fun run(tracker: PageTracker, action: BridgeCommand, update: Runnable) {
        update.run()
    }
}
