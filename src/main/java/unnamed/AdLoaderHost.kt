package unnamed

/**
 * The ad loader a request's completion reports to (TelemetryHub.onSuccess:
 * `(second as AdLoaderHost).requestTracker.markDone(id)`); it is handed in, nothing in the tree
 * builds one, so it is an interface with the member read.
 */
interface AdLoaderHost {
    val requestTracker: AdRequestTracker
}

/** Keeps the ids of the ad requests that have completed (markDone); its readers are not in the tree. */
class AdRequestTracker {
    private val done = LinkedHashSet<String>()

    @Synchronized
    fun markDone(requestId: String) {
        done.add(requestId)
    }
}
