package unnamed

/** Told the media's progress (start, position, end) as the player announces it. */
fun interface ProgressListener2 {
    fun onProgress(progress: MediaProgress)
}
