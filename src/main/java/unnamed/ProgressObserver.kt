package unnamed

/**
 * Hears the progress of played media: started, paused, stopped, resumed, ended, and the end of
 * buffering. Each defaults to doing nothing, so an observer overrides only what it tracks.
 */
interface ProgressObserver {
    fun onProgressStart(progress: MediaProgress) {}

    fun onProgressPause(progress: MediaProgress) {}

    fun onProgressStop(progress: MediaProgress) {}

    fun onProgressResume(progress: MediaProgress) {}

    fun onProgressEnd(progress: MediaProgress) {}

    fun onProgressBufferEnd(progress: MediaProgress) {}
}
