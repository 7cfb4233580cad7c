package unnamed

/**
 * Told when the player enters the error state and when it leaves it, as SMPListenerAdapter calls
 * it. A listener that needs no details of the error overrides the no-argument [onError], which the
 * detailed form calls by default.
 */
interface ErrorStateListener {
    fun onError(error: ErrorInfo2) {
        onError()
    }

    fun onError() {}

    fun onLeavingError() {}

    /**
     * The detailed error form as ListenerAdapter writes it (the error's track details); it is
     * told with the rest of the error, so by default it ends in the no-argument [onError].
     */
    fun onTrack(trackInfo: TrackInfo) {
        onError()
    }
}
