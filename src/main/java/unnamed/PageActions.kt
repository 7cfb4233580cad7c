package unnamed

/** Runs one page-tracker call (UriUpdate, StringUpdate) for a tracker. */
object PageActions {
    @JvmStatic
    fun run(tracker: PageTracker, action: PageAction, update: Runnable) {
        update.run()
    }
}
