package unnamed

/** Asks the media selector for a request's media. */
interface MediaSelectorFetcher {
    fun fetch(request: MediaSelectorRequest, callback: MediaSelectorCallback)
}
