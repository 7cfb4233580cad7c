package unnamed

/**
 * Processes the requests of a [RequestQueue] (SwitchFunction1 kind 0 creates one for the service
 * client's queue); [requestStore] keeps the requests not yet sent, and PipelineLambda kind 24 drops a
 * request from it once the server refused it with a client error.
 */
class RequestProcessor {
    @JvmField
    val requestStore: MutableSet<PendingRequest> = LinkedHashSet()
}
