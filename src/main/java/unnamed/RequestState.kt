package unnamed

/** A media selector request in flight: the request and its URL. */
class RequestState {
    @JvmField
    var request: Any? = null

    @JvmField
    var url: Any? = null
}
