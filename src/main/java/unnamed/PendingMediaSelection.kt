package unnamed

/** A media selector request waiting for its answer: the client, the callback and the request state. */
class PendingMediaSelection {
    @JvmField
    var client: MediaSelectorClient? = null

    @JvmField
    var callback: MediaSelectorCallback? = null

    @JvmField
    var state: RequestState? = null
}
