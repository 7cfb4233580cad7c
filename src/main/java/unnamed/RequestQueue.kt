package unnamed

/** Requests waiting to be sent. */
class RequestQueue {
    /** What processes the queued requests (a RequestProcessor, set by the service client's set-up). */
    @JvmField
    var processor: Any? = null
}
