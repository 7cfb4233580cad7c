package unnamed

// The player's state listeners, as SMPListenerAdapter registers and calls them.

/** Told when playback starts and when the player enters the playing state. */
interface PlaybackListener4 {
    fun onPlay()

    fun onPlayingStateChange()
}

/** Told when the player pauses. */
interface BufferingListener {
    fun onPaused()
}

/** Told when the player is loading (preparing, buffering or retrying) and when it enters that state. */
interface LoadingListener {
    fun onLoading()

    fun onLoadingStateChanged()
}

/** Told when the player stops. */
interface QualityListener {
    fun onStopped()

    /** The same call under the name the hub's stopping adapter gives it (TaskRunnable type 24). */
    fun onStopping() = onStopped()
}

/** Told when playback reaches the end. */
interface EndedListener {
    fun onEnded()
}

/** Told when the player returns to the unprepared state. */
interface StateListener2 {
    fun onUnprepared()
}
