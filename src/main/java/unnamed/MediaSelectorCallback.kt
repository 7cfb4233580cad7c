package unnamed

/** Hears a media selector answer: the response body, or the failure. */
interface MediaSelectorCallback {
    fun onSuccess(body: String)

    fun onFailure(error: Throwable)
}
